/*
 * Fills five dependency fields of a Splash activity: PrefManager, ChatServer, BillingProvider,
 * RewardAdManager and TextRecognizerHelper. Providers for them are held from construction or
 * create. injectMembers reads each provider once, in that order, and hands each value to a static
 * method that writes the matching field. The static methods can also be used alone to set a single
 * field to a chosen object.
 */
package org.torrinix.ai.chat.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.ads.RewardAdManager;
import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.data.repo.ChatServer;
import org.torrinix.ai.chat.helpers.PrefManager;
import org.torrinix.ai.chat.textrec.TextRecognizerHelper;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ChatServer> chatServerProvider;

  /**
   * A Provider field whose name lacks the usual suffix; calling get() on it yields the
   * BillingProvider for the activity.
   */
  private final Provider<BillingProvider> billingProvider;

  private final Provider<RewardAdManager> rewardAdManagerProvider;

  private final Provider<TextRecognizerHelper> textRecognizerHelperProvider;

  /**
   * Stores the five providers without calling any of them, so no dependency is requested until
   * injection.
   */
  public Splash_MembersInjector(Provider<PrefManager> prefManagerProvider,
      Provider<ChatServer> chatServerProvider, Provider<BillingProvider> billingProvider,
      Provider<RewardAdManager> rewardAdManagerProvider,
      Provider<TextRecognizerHelper> textRecognizerHelperProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.chatServerProvider = chatServerProvider;
    this.billingProvider = billingProvider;
    this.rewardAdManagerProvider = rewardAdManagerProvider;
    this.textRecognizerHelperProvider = textRecognizerHelperProvider;
  }

  public static MembersInjector<Splash> create(Provider<PrefManager> prefManagerProvider,
      Provider<ChatServer> chatServerProvider, Provider<BillingProvider> billingProvider,
      Provider<RewardAdManager> rewardAdManagerProvider,
      Provider<TextRecognizerHelper> textRecognizerHelperProvider) {
    return new Splash_MembersInjector(prefManagerProvider, chatServerProvider, billingProvider, rewardAdManagerProvider, textRecognizerHelperProvider);
  }

  /**
   * Each static inject method assigns its argument as given, without a null check. The target
   * fields are written from this class, so they cannot be private.
   */
  public static void injectBillingProvider(Splash instance, BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  public static void injectChatServer(Splash instance, ChatServer chatServer) {
    instance.chatServer = chatServer;
  }

  public static void injectPrefManager(Splash instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectRewardAdManager(Splash instance, RewardAdManager rewardAdManager) {
    instance.rewardAdManager = rewardAdManager;
  }

  public static void injectTextRecognizerHelper(Splash instance,
      TextRecognizerHelper textRecognizerHelper) {
    instance.textRecognizerHelper = textRecognizerHelper;
  }

  /**
   * Fields are written in the order prefManager, chatServer, billingProvider, rewardAdManager,
   * textRecognizerHelper. An exception from one get() leaves that field and every later one unset
   * for this call.
   */
  @Override
  public void injectMembers(Splash instance) {
    injectPrefManager(instance, prefManagerProvider.get());
    injectChatServer(instance, chatServerProvider.get());
    injectBillingProvider(instance, billingProvider.get());
    injectRewardAdManager(instance, rewardAdManagerProvider.get());
    injectTextRecognizerHelper(instance, textRecognizerHelperProvider.get());
  }
}
