/*
 * Registers LeafletListViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the injected instance into a ViewModel map under the class key. KeyModule adds
 * that same key to a separate key set, which marks the view model as injectable.
 */
package de.tortanix.leaflet.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeafletListViewModel_HiltModules {
  private LeafletListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeafletListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeafletListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value only marks the key as present.
      return true;
    }
  }
}
