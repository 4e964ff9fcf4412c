/*
 * Supplies FileLoader objects to Dagger. On each get() it pulls the server API and the preference
 * manager from their providers and passes them, in that order, to the FileLoader constructor.
 */
package org.torrinix.ai.chat.data.repo.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.data.repo.ServerApi;
import org.torrinix.ai.chat.helpers.PrefManager;

public final class FileLoader_Factory implements Factory<FileLoader> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public FileLoader_Factory(Provider<ServerApi> serverApiProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.serverApiProvider = serverApiProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public FileLoader get() {
    // Nothing is cached here, so each call builds a new FileLoader. If ServerApi or PrefManager
    // are unscoped, each call also gets new instances of them.
    return newInstance(serverApiProvider.get(), prefManagerProvider.get());
  }

  public static FileLoader_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new FileLoader_Factory(serverApiProvider, prefManagerProvider);
  }

  /**
   * Lets a caller that already has both dependencies skip the providers.
   */
  public static FileLoader newInstance(ServerApi serverApi, PrefManager prefManager) {
    return new FileLoader(serverApi, prefManager);
  }
}
