/*
 * Gives a MainChatFragment its appDB field through Dagger's MembersInjector contract. A stored
 * Provider is read once per injectMembers call, and the value goes through the static injectAppDB,
 * which can also be called directly.
 */
package org.torrinix.ai.chat.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.data.AppDB;

public final class MainChatFragment_MembersInjector implements MembersInjector<MainChatFragment> {
  private final Provider<AppDB> appDBProvider;

  public MainChatFragment_MembersInjector(Provider<AppDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  public static MembersInjector<MainChatFragment> create(Provider<AppDB> appDBProvider) {
    return new MainChatFragment_MembersInjector(appDBProvider);
  }

  @Override
  public void injectMembers(MainChatFragment instance) {
    injectAppDB(instance, appDBProvider.get());
  }

  /**
   * This is a direct field write, so the field needs package access and null is not rejected.
   */
  public static void injectAppDB(MainChatFragment instance, AppDB appDB) {
    instance.appDB = appDB;
  }
}
