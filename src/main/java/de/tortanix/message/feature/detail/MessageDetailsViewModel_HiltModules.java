/*
 * Groups two Dagger modules that register MessageDetailsViewModel with Hilt's view model support,
 * both keyed lazily by the view model's class. BindsModule puts the view model into the map of
 * ViewModel bindings, and KeyModule adds a true entry under the same key into the key set.
 */
package de.tortanix.message.feature.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageDetailsViewModel_HiltModules {
  private MessageDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
