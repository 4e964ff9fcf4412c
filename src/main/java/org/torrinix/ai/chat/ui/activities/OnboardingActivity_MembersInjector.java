/*
 * Fills an OnboardingActivity's PrefManager and BillingProvider fields. Both providers are kept
 * from construction. Each injectMembers call fetches one value from each provider, PrefManager
 * first and then BillingProvider, and assigns them through the static inject methods.
 */
package org.torrinix.ai.chat.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PrefManager> prefManagerProvider;

  /**
   * This is still a Provider, although its name lacks the suffix; the parameter of the same name
   * in injectBillingProvider is the plain BillingProvider value.
   */
  private final Provider<BillingProvider> billingProvider;

  public OnboardingActivity_MembersInjector(Provider<PrefManager> prefManagerProvider,
      Provider<BillingProvider> billingProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.billingProvider = billingProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<PrefManager> prefManagerProvider, Provider<BillingProvider> billingProvider) {
    return new OnboardingActivity_MembersInjector(prefManagerProvider, billingProvider);
  }

  public static void injectBillingProvider(OnboardingActivity instance,
      BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  public static void injectPrefManager(OnboardingActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * If prefManagerProvider.get() throws, billingProvider is never queried and neither field is set
   * by this call.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPrefManager(instance, prefManagerProvider.get());
    injectBillingProvider(instance, billingProvider.get());
  }
}
