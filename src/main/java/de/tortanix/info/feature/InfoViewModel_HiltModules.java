/*
 * Registers InfoViewModel in Hilt's view-model maps, with both modules using the InfoViewModel
 * class as the key. BindsModule puts the view model into the ViewModel map. KeyModule puts a
 * boolean into the key-set map, which records that a binding exists for that class.
 */
package de.tortanix.info.feature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfoViewModel_HiltModules {
  private InfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, because only the presence of the key in the key-set map is used.
      return true;
    }
  }
}
