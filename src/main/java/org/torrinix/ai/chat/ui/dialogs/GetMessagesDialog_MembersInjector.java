/*
 * Fills the rewardAdManager and prefManager fields of a GetMessagesDialog through Dagger's
 * MembersInjector contract. The create factory stores one Provider for each dependency. Each
 * injectMembers call takes one value from each Provider and assigns it through the static setters,
 * with the ad manager first and preferences second. The static setters let a caller assign either
 * field alone with an instance it already has.
 */
package org.torrinix.ai.chat.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.ads.RewardAdManager;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class GetMessagesDialog_MembersInjector
    implements MembersInjector<GetMessagesDialog> {
  private final Provider<RewardAdManager> rewardAdManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public GetMessagesDialog_MembersInjector(Provider<RewardAdManager> rewardAdManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.rewardAdManagerProvider = rewardAdManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<GetMessagesDialog> create(
      Provider<RewardAdManager> rewardAdManagerProvider, Provider<PrefManager> prefManagerProvider) {
    return new GetMessagesDialog_MembersInjector(rewardAdManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(GetMessagesDialog instance) {
    // This order holds even though the setters below are declared the other way round. A failure
    // in the ad manager's Provider leaves both fields unset.
    injectRewardAdManager(instance, rewardAdManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * This writes straight to the dialog's field, so the field must be at least package visible and
   * is not null checked.
   */
  public static void injectPrefManager(GetMessagesDialog instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * Same direct field write as injectPrefManager, with no check on the argument.
   */
  public static void injectRewardAdManager(GetMessagesDialog instance,
      RewardAdManager rewardAdManager) {
    instance.rewardAdManager = rewardAdManager;
  }
}
