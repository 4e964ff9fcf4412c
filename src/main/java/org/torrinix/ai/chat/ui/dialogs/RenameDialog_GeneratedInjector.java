/*
 * Declares one void method that takes a RenameDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface RenameDialog_GeneratedInjector {
  void injectRenameDialog(RenameDialog renameDialog);
}
