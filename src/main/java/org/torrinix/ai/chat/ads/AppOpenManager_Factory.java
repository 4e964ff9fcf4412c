/*
 * Supplies AppOpenManager objects to Dagger. It keeps one provider for a Context and one for a
 * BillingProvider. Each get() call takes a value from both and passes them to the AppOpenManager
 * constructor.
 */
package org.torrinix.ai.chat.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;

public final class AppOpenManager_Factory implements Factory<AppOpenManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingProvider> billingProvider;

  public AppOpenManager_Factory(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider) {
    this.contextProvider = contextProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public AppOpenManager get() {
    // Both providers are asked again on every call, and nothing is cached here. Whether callers
    // share one AppOpenManager therefore depends on how the providers and the binding are scoped.
    return newInstance(contextProvider.get(), billingProvider.get());
  }

  public static AppOpenManager_Factory create(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider) {
    return new AppOpenManager_Factory(contextProvider, billingProvider);
  }

  /**
   * Builds the object directly from values already in hand, without going through the providers.
   */
  public static AppOpenManager newInstance(Context context, BillingProvider billingProvider) {
    return new AppOpenManager(context, billingProvider);
  }
}
