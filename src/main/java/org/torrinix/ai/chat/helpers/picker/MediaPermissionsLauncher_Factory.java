/*
 * Dagger factory for MediaPermissionsLauncher. get asks the Context provider on every call and
 * constructs a fresh launcher, caching nothing. create stores the provider without calling it.
 * newInstance builds directly from a given Context.
 */
package org.torrinix.ai.chat.helpers.picker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPermissionsLauncher_Factory implements Factory<MediaPermissionsLauncher> {
  private final Provider<Context> contextProvider;

  public MediaPermissionsLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPermissionsLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static MediaPermissionsLauncher_Factory create(Provider<Context> contextProvider) {
    return new MediaPermissionsLauncher_Factory(contextProvider);
  }

  public static MediaPermissionsLauncher newInstance(Context context) {
    return new MediaPermissionsLauncher(context);
  }
}
