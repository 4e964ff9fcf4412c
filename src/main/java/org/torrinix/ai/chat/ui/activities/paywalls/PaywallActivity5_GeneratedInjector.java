/*
 * Declares one void method that takes a PaywallActivity5 to inject.
 */
package org.torrinix.ai.chat.ui.activities.paywalls;

public interface PaywallActivity5_GeneratedInjector {
  void injectPaywallActivity5(PaywallActivity5 Paywallactivity5);
}
