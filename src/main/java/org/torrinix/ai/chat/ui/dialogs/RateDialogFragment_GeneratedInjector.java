/*
 * Declares one void method that takes a RateDialogFragment to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface RateDialogFragment_GeneratedInjector {
  void injectRateDialogFragment(RateDialogFragment rateDialogFragment);
}
