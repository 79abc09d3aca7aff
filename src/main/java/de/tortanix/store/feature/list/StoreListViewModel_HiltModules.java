/*
 * Registers StoreListViewModel with Hilt's view-model maps through two Dagger modules that share
 * one class key. BindsModule maps that key to the ViewModel, and KeyModule puts the same key into
 * the key-set map.
 */
package de.tortanix.store.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreListViewModel_HiltModules {
  private StoreListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the entry exists to place the class key into the KeySet map.
      return true;
    }
  }
}
