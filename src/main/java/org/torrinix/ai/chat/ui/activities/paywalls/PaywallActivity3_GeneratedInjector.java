/*
 * Declares one void method that takes a PaywallActivity3 to inject.
 */
package org.torrinix.ai.chat.ui.activities.paywalls;

public interface PaywallActivity3_GeneratedInjector {
  void injectPaywallActivity3(PaywallActivity3 Paywallactivity3);
}
