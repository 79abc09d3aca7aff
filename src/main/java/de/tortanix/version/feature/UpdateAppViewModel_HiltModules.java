/*
 * Holds two Dagger modules keyed by UpdateAppViewModel for Hilt's view model maps. BindsModule
 * maps the class key to the injected view model, typed as ViewModel. KeyModule adds the same key
 * to a key set with a true value.
 */
package de.tortanix.version.feature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateAppViewModel_HiltModules {
  private UpdateAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(UpdateAppViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(UpdateAppViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the key in the set matters.
      return true;
    }
  }
}
