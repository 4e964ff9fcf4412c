/*
 * Registers ChatViewModel with Hilt's view-model map. BindsModule adds it as a ViewModel entry
 * keyed by its class, and KeyModule puts the same class key into Hilt's view-model key set.
 */
package org.torrinix.ai.chat.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        ChatViewModel.class
    )
    public abstract ViewModel binds(
        ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        ChatViewModel.class
    )
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean itself carries no meaning.
      return true;
    }
  }
}
