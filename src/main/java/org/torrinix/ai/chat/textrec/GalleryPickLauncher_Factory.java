/*
 * Dagger factory for GalleryPickLauncher, which depends on a Context and a
 * MediaPermissionsLauncher. get pulls one value from each provider and passes both to the
 * constructor. The permissions launcher arrives ready-made through its own provider, so whether
 * several gallery launchers share one depends on that provider's binding. create only stores the
 * providers.
 */
package org.torrinix.ai.chat.textrec;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.helpers.picker.MediaPermissionsLauncher;

public final class GalleryPickLauncher_Factory implements Factory<GalleryPickLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaPermissionsLauncher> mediaPermissionsLauncherProvider;

  public GalleryPickLauncher_Factory(Provider<Context> contextProvider,
      Provider<MediaPermissionsLauncher> mediaPermissionsLauncherProvider) {
    this.contextProvider = contextProvider;
    this.mediaPermissionsLauncherProvider = mediaPermissionsLauncherProvider;
  }

  @Override
  public GalleryPickLauncher get() {
    // Context is resolved before the permissions launcher; each call to get resolves both again.
    return newInstance(contextProvider.get(), mediaPermissionsLauncherProvider.get());
  }

  public static GalleryPickLauncher_Factory create(Provider<Context> contextProvider,
      Provider<MediaPermissionsLauncher> mediaPermissionsLauncherProvider) {
    return new GalleryPickLauncher_Factory(contextProvider, mediaPermissionsLauncherProvider);
  }

  public static GalleryPickLauncher newInstance(Context context,
      MediaPermissionsLauncher mediaPermissionsLauncher) {
    return new GalleryPickLauncher(context, mediaPermissionsLauncher);
  }
}
