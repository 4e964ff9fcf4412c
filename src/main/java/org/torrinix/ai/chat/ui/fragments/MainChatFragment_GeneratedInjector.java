/*
 * Declares one void method that takes a MainChatFragment to inject.
 */
package org.torrinix.ai.chat.ui.fragments;

public interface MainChatFragment_GeneratedInjector {
  void injectMainChatFragment(MainChatFragment mainChatFragment);
}
