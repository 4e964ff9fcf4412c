/*
 * Declares one void method that takes an ExitConfirmDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface ExitConfirmDialog_GeneratedInjector {
  void injectExitConfirmDialog(ExitConfirmDialog exitConfirmDialog);
}
