/*
 * Dagger factory for CameraPickLauncher. Each get resolves a Context and constructs a new
 * launcher, caching none. create only holds the provider. newInstance builds directly from a
 * Context the caller supplies.
 */
package org.torrinix.ai.chat.textrec;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPickLauncher_Factory implements Factory<CameraPickLauncher> {
  private final Provider<Context> contextProvider;

  public CameraPickLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraPickLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static CameraPickLauncher_Factory create(Provider<Context> contextProvider) {
    return new CameraPickLauncher_Factory(contextProvider);
  }

  public static CameraPickLauncher newInstance(Context context) {
    return new CameraPickLauncher(context);
  }
}
