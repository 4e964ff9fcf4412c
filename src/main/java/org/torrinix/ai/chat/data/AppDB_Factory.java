/*
 * Supplies AppDB objects to Dagger. Each get() builds a new AppDB from the current value of the
 * Context provider, and nothing is cached in this class.
 */
package org.torrinix.ai.chat.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDB_Factory implements Factory<AppDB> {
  private final Provider<Context> contextProvider;

  public AppDB_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDB get() {
    return newInstance(contextProvider.get());
  }

  public static AppDB_Factory create(Provider<Context> contextProvider) {
    return new AppDB_Factory(contextProvider);
  }

  public static AppDB newInstance(Context context) {
    return new AppDB(context);
  }
}
