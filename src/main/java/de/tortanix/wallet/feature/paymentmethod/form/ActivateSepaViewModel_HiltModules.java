/*
 * Registers ActivateSepaViewModel in Hilt's view-model maps, keyed lazily by its class.
 * BindsModule adds the view model itself as a ViewModel entry. KeyModule adds a true entry under
 * the same key to the key set, so the class is known as injectable without building an instance.
 */
package de.tortanix.wallet.feature.paymentmethod.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivateSepaViewModel_HiltModules {
  private ActivateSepaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivateSepaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivateSepaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivateSepaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set records the key; this constant only fills the value slot.
      return true;
    }
  }
}
