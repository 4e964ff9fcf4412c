/*
 * Declares one void method that takes a PaywallActivity10 to inject.
 */
package org.torrinix.ai.chat.ui.activities.paywalls;

public interface PaywallActivity10_GeneratedInjector {
  void injectPaywallActivity10(PaywallActivity10 Paywallactivity10);
}
