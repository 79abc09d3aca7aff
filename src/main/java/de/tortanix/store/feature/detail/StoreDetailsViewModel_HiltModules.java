/*
 * Declares two Hilt modules for StoreDetailsViewModel. BindsModule puts the ViewModel into the
 * Hilt ViewModel map under its class key. KeyModule adds the same class key to the key set with
 * the value true, which marks the ViewModel as available for injection.
 */
package de.tortanix.store.feature.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreDetailsViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class cannot be instantiated and only groups the two
   * nested modules.
   */
  private StoreDetailsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(StoreDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(StoreDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
