/*
 * Declares one void method that takes a LangSelectDialog to inject.
 */
package org.torrinix.ai.chat.ui.dialogs;

public interface LangSelectDialog_GeneratedInjector {
  void injectLangSelectDialog(LangSelectDialog langSelectDialog);
}
