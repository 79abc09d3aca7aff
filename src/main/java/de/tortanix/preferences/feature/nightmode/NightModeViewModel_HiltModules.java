/*
 * Holds two Dagger modules that register NightModeViewModel with Hilt's view-model lookup.
 * BindsModule puts the instance into the ViewModel map under its lazy class key, and KeyModule
 * adds that same key to the key set.
 */
package de.tortanix.preferences.feature.nightmode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NightModeViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules.
   */
  private NightModeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NightModeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NightModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NightModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's entry in the key set is used here.
      return true;
    }
  }
}
