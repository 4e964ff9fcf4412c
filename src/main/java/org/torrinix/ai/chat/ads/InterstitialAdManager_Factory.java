/*
 * Supplies InterstitialAdManager objects to Dagger. It pairs a Context provider with a
 * BillingProvider provider, and each get() builds a new manager from their current values through
 * newInstance.
 */
package org.torrinix.ai.chat.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;

public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingProvider> billingProvider;

  public InterstitialAdManager_Factory(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider) {
    this.contextProvider = contextProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // No instance is stored here, so any sharing of the result comes from the providers' scoping.
    // The argument order must match the constructor: context first, billing second.
    return newInstance(contextProvider.get(), billingProvider.get());
  }

  public static InterstitialAdManager_Factory create(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider) {
    return new InterstitialAdManager_Factory(contextProvider, billingProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a manager without any provider.
   */
  public static InterstitialAdManager newInstance(Context context, BillingProvider billingProvider) {
    return new InterstitialAdManager(context, billingProvider);
  }
}
