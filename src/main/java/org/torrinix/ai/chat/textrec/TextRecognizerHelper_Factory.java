/*
 * Dagger factory for TextRecognizerHelper, which needs a Context and a PrefManager. get resolves
 * both providers on every call and builds a new helper, caching none. Whether helpers share a
 * PrefManager depends on that provider's binding. newInstance takes both values directly and skips
 * the providers.
 */
package org.torrinix.ai.chat.textrec;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.torrinix.ai.chat.helpers.PrefManager;

public final class TextRecognizerHelper_Factory implements Factory<TextRecognizerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public TextRecognizerHelper_Factory(Provider<Context> contextProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public TextRecognizerHelper get() {
    return newInstance(contextProvider.get(), prefManagerProvider.get());
  }

  public static TextRecognizerHelper_Factory create(Provider<Context> contextProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new TextRecognizerHelper_Factory(contextProvider, prefManagerProvider);
  }

  public static TextRecognizerHelper newInstance(Context context, PrefManager prefManager) {
    return new TextRecognizerHelper(context, prefManager);
  }
}
