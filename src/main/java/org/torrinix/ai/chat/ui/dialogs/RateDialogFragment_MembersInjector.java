/*
 * Assigns a PrefManager to a RateDialogFragment's prefManager field through Dagger's
 * MembersInjector contract. The create factory stores a single Provider. injectMembers then calls
 * it once per fragment and passes the result to the static injectPrefManager, which callers can
 * also use directly.
 */
package org.torrinix.ai.chat.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.helpers.PrefManager;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<PrefManager> prefManagerProvider;

  public RateDialogFragment_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<PrefManager> prefManagerProvider) {
    return new RateDialogFragment_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * This is a plain field assignment, so a null argument is stored as is.
   */
  public static void injectPrefManager(RateDialogFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
