/*
 * Declares one void method that takes a PaywallActivity4 to inject.
 */
package org.torrinix.ai.chat.ui.activities.paywalls;

public interface PaywallActivity4_GeneratedInjector {
  void injectPaywallActivity4(PaywallActivity4 Paywallactivity4);
}
