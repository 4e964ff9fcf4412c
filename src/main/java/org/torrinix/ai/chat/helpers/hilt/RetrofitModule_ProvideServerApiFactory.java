/*
 * Dagger factory for ServerApi with no inputs of its own. create returns a single shared factory
 * kept in a holder class. get delegates to RetrofitModule.INSTANCE.provideServerApi on every call,
 * and a null result throws.
 */
package org.torrinix.ai.chat.helpers.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.torrinix.ai.chat.data.repo.ServerApi;

public final class RetrofitModule_ProvideServerApiFactory implements Factory<ServerApi> {
  @Override
  public ServerApi get() {
    return provideServerApi();
  }

  public static RetrofitModule_ProvideServerApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerApi provideServerApi() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideServerApi());
  }

  /**
   * The holder is initialised only on first use of create, and class initialisation builds
   * INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideServerApiFactory INSTANCE = new RetrofitModule_ProvideServerApiFactory();
  }
}
