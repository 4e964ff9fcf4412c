/*
 * Dagger factory for MessageSpeaker. Each get takes a Context from the provider and constructs a
 * new speaker. No instance is cached here. newInstance builds one directly from a Context the
 * caller already has.
 */
package org.torrinix.ai.chat.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSpeaker_Factory implements Factory<MessageSpeaker> {
  private final Provider<Context> contextProvider;

  public MessageSpeaker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageSpeaker get() {
    return newInstance(contextProvider.get());
  }

  public static MessageSpeaker_Factory create(Provider<Context> contextProvider) {
    return new MessageSpeaker_Factory(contextProvider);
  }

  public static MessageSpeaker newInstance(Context context) {
    return new MessageSpeaker(context);
  }
}
