/*
 * Declares one void method that takes a CrossOfferDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface CrossOfferDialog_GeneratedInjector {
  void injectCrossOfferDialog(CrossOfferDialog crossOfferDialog);
}
