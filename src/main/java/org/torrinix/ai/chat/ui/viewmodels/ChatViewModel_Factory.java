/*
 * Builds ChatViewModel instances for dependency injection. It keeps one Provider for each of the
 * five constructor dependencies. Every get() call asks each provider for its value and passes the
 * values to the constructor through newInstance. create is a static way to wrap the five
 * providers. newInstance lets code that already holds the dependencies build the view model
 * without any providers.
 */
package org.torrinix.ai.chat.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.data.AppDB;
import org.torrinix.ai.chat.data.repo.ChatServer;
import org.torrinix.ai.chat.helpers.MessageSpeaker;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatServer> chatServerProvider;

  private final Provider<AppDB> appDBProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<BillingProvider> billingProvider;

  private final Provider<MessageSpeaker> speakerProvider;

  public ChatViewModel_Factory(Provider<ChatServer> chatServerProvider,
      Provider<AppDB> appDBProvider, Provider<PrefManager> prefManagerProvider,
      Provider<BillingProvider> billingProvider, Provider<MessageSpeaker> speakerProvider) {
    this.chatServerProvider = chatServerProvider;
    this.appDBProvider = appDBProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.billingProvider = billingProvider;
    this.speakerProvider = speakerProvider;
  }

  @Override
  public ChatViewModel get() {
    // The providers are queried on each call rather than in the constructor, so the dependencies
    // are resolved only when a view model is requested. Each call returns a new ChatViewModel, and
    // the argument order must match the ChatViewModel constructor.
    return newInstance(chatServerProvider.get(), appDBProvider.get(), prefManagerProvider.get(), billingProvider.get(), speakerProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatServer> chatServerProvider,
      Provider<AppDB> appDBProvider, Provider<PrefManager> prefManagerProvider,
      Provider<BillingProvider> billingProvider, Provider<MessageSpeaker> speakerProvider) {
    return new ChatViewModel_Factory(chatServerProvider, appDBProvider, prefManagerProvider, billingProvider, speakerProvider);
  }

  public static ChatViewModel newInstance(ChatServer chatServer, AppDB appDB,
      PrefManager prefManager, BillingProvider billing, MessageSpeaker speaker) {
    return new ChatViewModel(chatServer, appDB, prefManager, billing, speaker);
  }
}
