/*
 * Supplies AttachFilesPrefMap objects to Dagger by taking a Context from its provider and passing
 * it to the constructor on every get() call.
 */
package org.torrinix.ai.chat.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachFilesPrefMap_Factory implements Factory<AttachFilesPrefMap> {
  private final Provider<Context> contextProvider;

  public AttachFilesPrefMap_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachFilesPrefMap get() {
    // Each call builds a separate object; any sharing comes from scoping elsewhere.
    return newInstance(contextProvider.get());
  }

  public static AttachFilesPrefMap_Factory create(Provider<Context> contextProvider) {
    return new AttachFilesPrefMap_Factory(contextProvider);
  }

  public static AttachFilesPrefMap newInstance(Context context) {
    return new AttachFilesPrefMap(context);
  }
}
