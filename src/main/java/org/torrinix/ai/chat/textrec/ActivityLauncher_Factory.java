/*
 * Dagger factory for ActivityLauncher. Each get resolves a Context and constructs a new launcher,
 * caching none. create only holds the provider. newInstance builds directly from a Context the
 * caller supplies.
 */
package org.torrinix.ai.chat.textrec;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLauncher_Factory implements Factory<ActivityLauncher> {
  private final Provider<Context> contextProvider;

  public ActivityLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityLauncher_Factory create(Provider<Context> contextProvider) {
    return new ActivityLauncher_Factory(contextProvider);
  }

  public static ActivityLauncher newInstance(Context context) {
    return new ActivityLauncher(context);
  }
}
