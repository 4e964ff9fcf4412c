/*
 * Supplies a MainActivity with its BillingProvider: injectMembers asks the stored Provider for a
 * value and passes it to the static injectBillingProvider, which assigns the activity field.
 */
package org.torrinix.ai.chat.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Despite its name this is a Provider; calling get() on it yields the BillingProvider.
   */
  private final Provider<BillingProvider> billingProvider;

  public MainActivity_MembersInjector(Provider<BillingProvider> billingProvider) {
    this.billingProvider = billingProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<BillingProvider> billingProvider) {
    return new MainActivity_MembersInjector(billingProvider);
  }

  public static void injectBillingProvider(MainActivity instance, BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectBillingProvider(instance, billingProvider.get());
  }
}
