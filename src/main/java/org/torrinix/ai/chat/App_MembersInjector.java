/*
 * Fills App's messageSpeaker field: create wraps a provider, and injectMembers pulls a value from
 * it and passes it to the static injectMessageSpeaker.
 */
package org.torrinix.ai.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.helpers.MessageSpeaker;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<MessageSpeaker> messageSpeakerProvider;

  public App_MembersInjector(Provider<MessageSpeaker> messageSpeakerProvider) {
    this.messageSpeakerProvider = messageSpeakerProvider;
  }

  public static MembersInjector<App> create(Provider<MessageSpeaker> messageSpeakerProvider) {
    return new App_MembersInjector(messageSpeakerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() runs on every call, so the provider's scope decides whether the instance is shared.
    injectMessageSpeaker(instance, messageSpeakerProvider.get());
  }

  public static void injectMessageSpeaker(App instance, MessageSpeaker messageSpeaker) {
    instance.messageSpeaker = messageSpeaker;
  }
}
