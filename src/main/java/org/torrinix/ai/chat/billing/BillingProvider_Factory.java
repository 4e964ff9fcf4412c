/*
 * Supplies BillingProvider objects to Dagger. Each get() reads the Context provider and constructs
 * a new BillingProvider from it.
 */
package org.torrinix.ai.chat.billing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingProvider_Factory implements Factory<BillingProvider> {
  private final Provider<Context> contextProvider;

  public BillingProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingProvider get() {
    // This factory does no caching, so a single shared BillingProvider exists only if its binding
    // is scoped.
    return newInstance(contextProvider.get());
  }

  public static BillingProvider_Factory create(Provider<Context> contextProvider) {
    return new BillingProvider_Factory(contextProvider);
  }

  public static BillingProvider newInstance(Context context) {
    return new BillingProvider(context);
  }
}
