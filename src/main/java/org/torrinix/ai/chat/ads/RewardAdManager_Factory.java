/*
 * Supplies RewardAdManager objects to Dagger in two phases. Only the Context goes through the
 * constructor. The BillingProvider and PrefManager are then written into fields through the static
 * methods of RewardAdManager_MembersInjector. Until get() finishes, the object is only partly set
 * up.
 */
package org.torrinix.ai.chat.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class RewardAdManager_Factory implements Factory<RewardAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingProvider> billingProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public RewardAdManager_Factory(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider, Provider<PrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.billingProvider = billingProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RewardAdManager get() {
    // The instance exists here, but its billingProvider and prefManager fields are not yet set.
    // Code in the RewardAdManager constructor therefore cannot rely on them.
    RewardAdManager instance = newInstance(contextProvider.get());
    // Injection runs right after construction and before the instance is returned, so callers of
    // get() only ever see both fields filled.
    RewardAdManager_MembersInjector.injectBillingProvider(instance, billingProvider.get());
    RewardAdManager_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  public static RewardAdManager_Factory create(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider, Provider<PrefManager> prefManagerProvider) {
    return new RewardAdManager_Factory(contextProvider, billingProvider, prefManagerProvider);
  }

  /**
   * Returns an object whose two injected fields are still unset. A caller using this path must
   * inject them itself, for example through injectMembers.
   */
  public static RewardAdManager newInstance(Context context) {
    return new RewardAdManager(context);
  }
}
