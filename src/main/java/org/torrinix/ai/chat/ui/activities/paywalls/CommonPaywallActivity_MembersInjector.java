/*
 * Fills the billingProvider field of a CommonPaywallActivity of any view binding type through
 * Dagger's MembersInjector contract. The create factory wraps a Provider. On each call,
 * injectMembers takes a BillingProvider from that Provider and hands it to the static
 * injectBillingProvider. Callers that already hold a BillingProvider can call
 * injectBillingProvider directly.
 */
package org.torrinix.ai.chat.ui.activities.paywalls;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;

public final class CommonPaywallActivity_MembersInjector<VB extends ViewBinding>
        implements MembersInjector<CommonPaywallActivity<VB>> {
  private final Provider<BillingProvider> billingProvider;

  public CommonPaywallActivity_MembersInjector(Provider<BillingProvider> billingProvider) {
    this.billingProvider = billingProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<CommonPaywallActivity<VB>> create(
      Provider<BillingProvider> billingProvider) {
    return new CommonPaywallActivity_MembersInjector<VB>(billingProvider);
  }

  @Override
  public void injectMembers(CommonPaywallActivity<VB> instance) {
    // Provider.get is called on every injection, not once per injector, so the scope that is bound
    // decides whether activities share one instance.
    injectBillingProvider(instance, billingProvider.get());
  }

  public static <VB extends ViewBinding> void injectBillingProvider(
      CommonPaywallActivity<VB> instance, BillingProvider billingProvider) {
    // This is a plain field write, so the field cannot be private and no null check is made.
    instance.billingProvider = billingProvider;
  }
}
