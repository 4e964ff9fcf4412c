/*
 * Sets two fields of a CrossOfferDialog, billingProvider and prefManager, through Dagger's
 * MembersInjector contract. The injector keeps one Provider for each dependency, and the create
 * factory supplies both. Each injectMembers call asks each Provider for a fresh value and passes
 * it to the matching static setter. Either setter can also be called on its own to fill just one
 * field.
 */
package org.torrinix.ai.chat.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class CrossOfferDialog_MembersInjector implements MembersInjector<CrossOfferDialog> {
  private final Provider<BillingProvider> billingProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public CrossOfferDialog_MembersInjector(Provider<BillingProvider> billingProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.billingProvider = billingProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<CrossOfferDialog> create(Provider<BillingProvider> billingProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CrossOfferDialog_MembersInjector(billingProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(CrossOfferDialog instance) {
    // The billing field is set before the preferences field. If a Provider.get throws, the fields
    // after it stay unset.
    injectBillingProvider(instance, billingProvider.get());
    // This get is made once per injection, so what the dialog receives depends on how PrefManager
    // is scoped.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectBillingProvider(CrossOfferDialog instance,
      BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  /**
   * This is a direct assignment with no null check, so the prefManager field must not be private.
   */
  public static void injectPrefManager(CrossOfferDialog instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
