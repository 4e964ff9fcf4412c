/*
 * Dagger factory for PrefManager, which needs a Context and a BillingProvider. get asks each
 * provider for a value on every call and passes both to the constructor. No result is kept, so any
 * sharing of a PrefManager depends on how the factory is bound. create only wraps the providers
 * and calls neither.
 */
package org.torrinix.ai.chat.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;

public final class PrefManager_Factory implements Factory<PrefManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingProvider> billingProvider;

  public PrefManager_Factory(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider) {
    this.contextProvider = contextProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public PrefManager get() {
    // Context is resolved first and billing second; a failure in either provider stops
    // construction.
    return newInstance(contextProvider.get(), billingProvider.get());
  }

  public static PrefManager_Factory create(Provider<Context> contextProvider,
      Provider<BillingProvider> billingProvider) {
    return new PrefManager_Factory(contextProvider, billingProvider);
  }

  public static PrefManager newInstance(Context context, BillingProvider billingProvider) {
    return new PrefManager(context, billingProvider);
  }
}
