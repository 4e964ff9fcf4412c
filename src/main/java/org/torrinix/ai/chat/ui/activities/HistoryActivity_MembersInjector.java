/*
 * Sets the appDB field of a HistoryActivity from a single Provider of AppDB, which is read again
 * on each injectMembers call.
 */
package org.torrinix.ai.chat.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.data.AppDB;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<AppDB> appDBProvider;

  public HistoryActivity_MembersInjector(Provider<AppDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  public static MembersInjector<HistoryActivity> create(Provider<AppDB> appDBProvider) {
    return new HistoryActivity_MembersInjector(appDBProvider);
  }

  /**
   * Writes the given AppDB straight into the activity field, with no null check.
   */
  public static void injectAppDB(HistoryActivity instance, AppDB appDB) {
    instance.appDB = appDB;
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    injectAppDB(instance, appDBProvider.get());
  }
}
