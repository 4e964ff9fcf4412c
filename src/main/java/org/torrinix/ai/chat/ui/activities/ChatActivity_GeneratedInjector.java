/*
 * Declares a single method that supplies a ChatActivity with its dependencies.
 */
package org.torrinix.ai.chat.ui.activities;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
