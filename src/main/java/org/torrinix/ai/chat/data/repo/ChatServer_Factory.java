/*
 * Supplies ChatServer objects to Dagger. It holds four providers, for the database, preferences,
 * billing and server API. On each get() it pulls one value from every provider and passes them to
 * the ChatServer constructor in a fixed order.
 */
package org.torrinix.ai.chat.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.data.AppDB;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class ChatServer_Factory implements Factory<ChatServer> {
  private final Provider<AppDB> appDBProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<BillingProvider> billingProvider;

  private final Provider<ServerApi> serverApiProvider;

  public ChatServer_Factory(Provider<AppDB> appDBProvider, Provider<PrefManager> prefManagerProvider,
      Provider<BillingProvider> billingProvider, Provider<ServerApi> serverApiProvider) {
    this.appDBProvider = appDBProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.billingProvider = billingProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public ChatServer get() {
    // All four providers are read again on every call, and the order of the values must match the
    // constructor: database, prefs, billing, API. Any of them that is unscoped yields a new
    // dependency for each ChatServer.
    return newInstance(appDBProvider.get(), prefManagerProvider.get(), billingProvider.get(), serverApiProvider.get());
  }

  public static ChatServer_Factory create(Provider<AppDB> appDBProvider,
      Provider<PrefManager> prefManagerProvider, Provider<BillingProvider> billingProvider,
      Provider<ServerApi> serverApiProvider) {
    return new ChatServer_Factory(appDBProvider, prefManagerProvider, billingProvider, serverApiProvider);
  }

  /**
   * Builds a ChatServer from dependencies the caller already holds, skipping the providers
   * entirely.
   */
  public static ChatServer newInstance(AppDB appDB, PrefManager prefManager,
      BillingProvider billingProvider, ServerApi serverApi) {
    return new ChatServer(appDB, prefManager, billingProvider, serverApi);
  }
}
