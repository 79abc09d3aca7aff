/*
 * Registers MessageListViewModel with Hilt's view-model maps through two Dagger modules that share
 * one lazy class key. BindsModule adds the view model to the map of ViewModel bindings, and
 * KeyModule adds the matching entry to the key set.
 */
package de.tortanix.message.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageListViewModel_HiltModules {
  private MessageListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here, so the value is the constant true.
      return true;
    }
  }
}
