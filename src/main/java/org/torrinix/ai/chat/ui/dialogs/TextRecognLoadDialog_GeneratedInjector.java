/*
 * Declares one void method that takes a TextRecognLoadDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface TextRecognLoadDialog_GeneratedInjector {
  void injectTextRecognLoadDialog(TextRecognLoadDialog textRecognLoadDialog);
}
