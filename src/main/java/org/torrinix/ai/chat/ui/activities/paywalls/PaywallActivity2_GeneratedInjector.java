/*
 * Declares one void method that takes a PaywallActivity2 to inject.
 */
package org.torrinix.ai.chat.ui.activities.paywalls;

public interface PaywallActivity2_GeneratedInjector {
  void injectPaywallActivity2(PaywallActivity2 Paywallactivity2);
}
