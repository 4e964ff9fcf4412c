/*
 * Fills the billingProvider and prefManager fields of an existing RewardAdManager. injectMembers
 * pulls one value from each provider, and the static setters let RewardAdManager_Factory assign
 * values it has already fetched.
 */
package org.torrinix.ai.chat.ads;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class RewardAdManager_MembersInjector implements MembersInjector<RewardAdManager> {
  private final Provider<BillingProvider> billingProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public RewardAdManager_MembersInjector(Provider<BillingProvider> billingProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.billingProvider = billingProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<RewardAdManager> create(Provider<BillingProvider> billingProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new RewardAdManager_MembersInjector(billingProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(RewardAdManager instance) {
    // Billing is set before prefs. Neither setter reads the other field, so this order carries no
    // dependency.
    injectBillingProvider(instance, billingProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires RewardAdManager.billingProvider to be visible within
   * this package. Any previous value is overwritten, and null is stored as given.
   */
  public static void injectBillingProvider(RewardAdManager instance,
      BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  /**
   * Same direct field write as the billing setter; the prefManager field must also be visible in
   * the package.
   */
  public static void injectPrefManager(RewardAdManager instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
