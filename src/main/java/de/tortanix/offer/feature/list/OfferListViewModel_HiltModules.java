/*
 * Registers OfferListViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule maps the class key to the injected instance, and KeyModule adds the same key to a
 * key set with the value true.
 */
package de.tortanix.offer.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfferListViewModel_HiltModules {
  private OfferListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel in the map, under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfferListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfferListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfferListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
