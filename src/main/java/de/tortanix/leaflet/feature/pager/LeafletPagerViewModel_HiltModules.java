/*
 * Registers LeafletPagerViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the injected instance into a ViewModel map under the class key. KeyModule adds
 * that same key to a separate key set, which marks the view model as injectable.
 */
package de.tortanix.leaflet.feature.pager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeafletPagerViewModel_HiltModules {
  private LeafletPagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeafletPagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletPagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeafletPagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value only marks the key as present.
      return true;
    }
  }
}
