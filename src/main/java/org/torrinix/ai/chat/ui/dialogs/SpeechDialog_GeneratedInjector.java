/*
 * Declares one void method that takes a SpeechDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface SpeechDialog_GeneratedInjector {
  void injectSpeechDialog(SpeechDialog speechDialog);
}
