/*
 * Fills the dependency fields of a ChatActivity through Dagger's MembersInjector contract. Twelve
 * Provider objects are captured once, by the constructor or by create. Later, injectMembers pulls
 * one value from each and hands it to the matching static inject method, which writes it straight
 * into a field of the activity. The static methods can also be called on their own to set a single
 * field. None of the activity's fields is touched until injectMembers or one of those methods
 * runs.
 */
package org.torrinix.ai.chat.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.ads.RewardAdManager;
import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.data.AttachFilesPrefMap;
import org.torrinix.ai.chat.data.repo.upload.FileLoader;
import org.torrinix.ai.chat.helpers.MessageSpeaker;
import org.torrinix.ai.chat.helpers.PrefManager;
import org.torrinix.ai.chat.helpers.picker.FilePickLauncher;
import org.torrinix.ai.chat.helpers.picker.MediaPermissionsLauncher;
import org.torrinix.ai.chat.textrec.ActivityLauncher;
import org.torrinix.ai.chat.textrec.CameraPickLauncher;
import org.torrinix.ai.chat.textrec.GalleryPickLauncher;
import org.torrinix.ai.chat.textrec.TextRecognizerHelper;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Each Provider is kept for the injector's lifetime and is read again on every injectMembers
   * call, so one injector can fill any number of ChatActivity instances.
   */
  private final Provider<AttachFilesPrefMap> attachFilesPrefMapProvider;

  private final Provider<CameraPickLauncher> cameraPickLauncherProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<GalleryPickLauncher> galleryPickLauncherProvider;

  private final Provider<FilePickLauncher> filePickLauncherProvider;

  private final Provider<MessageSpeaker> messageSpeakerProvider;

  /**
   * This is a Provider of BillingProvider even though the name lacks the Provider suffix, so
   * billingProvider.get() in injectMembers yields the BillingProvider itself.
   */
  private final Provider<BillingProvider> billingProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RewardAdManager> rewardAdManagerProvider;

  private final Provider<TextRecognizerHelper> textRecognizerHelperProvider;

  private final Provider<FileLoader> fileLoaderProvider;

  private final Provider<MediaPermissionsLauncher> mediaPermissionsLauncherProvider;

  /**
   * Only stores the providers; no get() call happens here, so nothing is fetched until
   * injectMembers runs. Each parameter has a distinct type argument, so passing two of them in
   * swapped positions fails to compile.
   */
  public ChatActivity_MembersInjector(
      Provider<AttachFilesPrefMap> attachFilesPrefMapProvider,
      Provider<CameraPickLauncher> cameraPickLauncherProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<GalleryPickLauncher> galleryPickLauncherProvider,
      Provider<FilePickLauncher> filePickLauncherProvider,
      Provider<MessageSpeaker> messageSpeakerProvider,
      Provider<BillingProvider> billingProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RewardAdManager> rewardAdManagerProvider,
      Provider<TextRecognizerHelper> textRecognizerHelperProvider,
      Provider<FileLoader> fileLoaderProvider,
      Provider<MediaPermissionsLauncher> mediaPermissionsLauncherProvider) {
    this.attachFilesPrefMapProvider = attachFilesPrefMapProvider;
    this.cameraPickLauncherProvider = cameraPickLauncherProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.galleryPickLauncherProvider = galleryPickLauncherProvider;
    this.filePickLauncherProvider = filePickLauncherProvider;
    this.messageSpeakerProvider = messageSpeakerProvider;
    this.billingProvider = billingProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.rewardAdManagerProvider = rewardAdManagerProvider;
    this.textRecognizerHelperProvider = textRecognizerHelperProvider;
    this.fileLoaderProvider = fileLoaderProvider;
    this.mediaPermissionsLauncherProvider = mediaPermissionsLauncherProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<AttachFilesPrefMap> attachFilesPrefMapProvider,
      Provider<CameraPickLauncher> cameraPickLauncherProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<GalleryPickLauncher> galleryPickLauncherProvider,
      Provider<FilePickLauncher> filePickLauncherProvider,
      Provider<MessageSpeaker> messageSpeakerProvider,
      Provider<BillingProvider> billingProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RewardAdManager> rewardAdManagerProvider,
      Provider<TextRecognizerHelper> textRecognizerHelperProvider,
      Provider<FileLoader> fileLoaderProvider,
      Provider<MediaPermissionsLauncher> mediaPermissionsLauncherProvider) {
    return new ChatActivity_MembersInjector(attachFilesPrefMapProvider, cameraPickLauncherProvider, activityLauncherProvider, galleryPickLauncherProvider, filePickLauncherProvider, messageSpeakerProvider, billingProvider, prefManagerProvider, rewardAdManagerProvider, textRecognizerHelperProvider, fileLoaderProvider, mediaPermissionsLauncherProvider);
  }

  /**
   * Each static inject method assigns its argument to the same-named field with no null check, so
   * a null argument leaves that field null. Because the field is written directly from this class,
   * it cannot be private.
   */
  public static void injectActivityLauncher(ChatActivity instance,
      ActivityLauncher activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  public static void injectAttachFilesPrefMap(ChatActivity instance,
      AttachFilesPrefMap attachFilesPrefMap) {
    instance.attachFilesPrefMap = attachFilesPrefMap;
  }

  /**
   * Here billingProvider is the plain BillingProvider value, not the Provider field of the same
   * name; the method is static and never reads that field.
   */
  public static void injectBillingProvider(ChatActivity instance,
      BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  public static void injectCameraPickLauncher(ChatActivity instance,
      CameraPickLauncher cameraPickLauncher) {
    instance.cameraPickLauncher = cameraPickLauncher;
  }

  /**
   * Overwrites any FileLoader already in the field, so calling this after injectMembers replaces
   * the injected one.
   */
  public static void injectFileLoader(ChatActivity instance, FileLoader fileLoader) {
    instance.fileLoader = fileLoader;
  }

  public static void injectFilePickLauncher(ChatActivity instance,
      FilePickLauncher filePickLauncher) {
    instance.filePickLauncher = filePickLauncher;
  }

  public static void injectGalleryPickLauncher(ChatActivity instance,
      GalleryPickLauncher galleryPickLauncher) {
    instance.galleryPickLauncher = galleryPickLauncher;
  }

  public static void injectMediaPermissionsLauncher(ChatActivity instance,
      MediaPermissionsLauncher mediaPermissionsLauncher) {
    instance.mediaPermissionsLauncher = mediaPermissionsLauncher;
  }

  public static void injectMessageSpeaker(ChatActivity instance, MessageSpeaker messageSpeaker) {
    instance.messageSpeaker = messageSpeaker;
  }

  public static void injectPrefManager(ChatActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectRewardAdManager(ChatActivity instance,
      RewardAdManager rewardAdManager) {
    instance.rewardAdManager = rewardAdManager;
  }

  public static void injectTextRecognizerHelper(ChatActivity instance,
      TextRecognizerHelper textRecognizerHelper) {
    instance.textRecognizerHelper = textRecognizerHelper;
  }

  /**
   * Calls get() once per provider, in the order listed, and writes each result into the activity;
   * whether a call returns a new object or a shared one is decided by each Provider. If any get()
   * throws, the remaining lines never run, so the fields after that point stay unset for this
   * instance.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    injectAttachFilesPrefMap(instance, attachFilesPrefMapProvider.get());
    injectCameraPickLauncher(instance, cameraPickLauncherProvider.get());
    injectActivityLauncher(instance, activityLauncherProvider.get());
    injectGalleryPickLauncher(instance, galleryPickLauncherProvider.get());
    injectFilePickLauncher(instance, filePickLauncherProvider.get());
    injectMessageSpeaker(instance, messageSpeakerProvider.get());
    injectBillingProvider(instance, billingProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectRewardAdManager(instance, rewardAdManagerProvider.get());
    injectTextRecognizerHelper(instance, textRecognizerHelperProvider.get());
    injectFileLoader(instance, fileLoaderProvider.get());
    injectMediaPermissionsLauncher(instance, mediaPermissionsLauncherProvider.get());
  }
}
