/*
 * Declares one void method that takes a GetMessagesDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface GetMessagesDialog_GeneratedInjector {
  void injectGetMessagesDialog(GetMessagesDialog getMessagesDialog);
}
