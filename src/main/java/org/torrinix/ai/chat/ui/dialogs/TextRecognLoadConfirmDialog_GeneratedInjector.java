/*
 * Declares one void method that takes a TextRecognLoadConfirmDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface TextRecognLoadConfirmDialog_GeneratedInjector {
  void injectTextRecognLoadConfirmDialog(TextRecognLoadConfirmDialog textRecognLoadConfirmDialog);
}
