/*
 * Declares two Dagger modules that register BonialViewModel with Hilt's view model maps, both
 * keyed lazily by the view model class.
 */
package de.tortanix.bonial.feature.web;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BonialViewModel_HiltModules {
  private BonialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected BonialViewModel as a ViewModel value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BonialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BonialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so entries in this map carry meaning only through their keys.
      return true;
    }
  }
}
