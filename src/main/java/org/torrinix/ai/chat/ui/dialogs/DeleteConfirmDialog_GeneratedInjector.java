/*
 * Declares one void method that takes a DeleteConfirmDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface DeleteConfirmDialog_GeneratedInjector {
  void injectDeleteConfirmDialog(DeleteConfirmDialog deleteConfirmDialog);
}
