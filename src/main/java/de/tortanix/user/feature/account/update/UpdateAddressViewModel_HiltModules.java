/*
 * Registers UpdateAddressViewModel with Hilt's view model lookup. BindsModule adds the injected
 * view model to a ViewModel map keyed lazily by its class. KeyModule adds a true entry under the
 * same class key to the key-set map, marking the class as an injectable view model.
 */
package de.tortanix.user.feature.account.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateAddressViewModel_HiltModules {
  private UpdateAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
