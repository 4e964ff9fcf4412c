/*
 * Dagger factory for FilePickLauncher. Each get resolves a Context from the provider and builds a
 * new launcher, keeping no instance. newInstance skips the provider for callers that already hold
 * a Context.
 */
package org.torrinix.ai.chat.helpers.picker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePickLauncher_Factory implements Factory<FilePickLauncher> {
  private final Provider<Context> contextProvider;

  public FilePickLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilePickLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static FilePickLauncher_Factory create(Provider<Context> contextProvider) {
    return new FilePickLauncher_Factory(contextProvider);
  }

  public static FilePickLauncher newInstance(Context context) {
    return new FilePickLauncher(context);
  }
}
