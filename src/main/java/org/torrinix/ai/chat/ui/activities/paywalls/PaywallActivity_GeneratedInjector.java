/*
 * Declares one void method that takes a PaywallActivity to inject.
 */
package org.torrinix.ai.chat.ui.activities.paywalls;

public interface PaywallActivity_GeneratedInjector {
  void injectPaywallActivity(PaywallActivity Paywallactivity);
}
