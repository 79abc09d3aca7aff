/*
 * Registers RenamePaymentMethodViewModel in Hilt's view-model maps, keyed lazily by its class.
 * BindsModule adds the view model itself as a ViewModel entry. KeyModule adds a true entry under
 * the same key to the key set, so the class is marked as injectable without any instance being
 * built.
 */
package de.tortanix.wallet.feature.paymentmethod.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RenamePaymentMethodViewModel_HiltModules {
  private RenamePaymentMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RenamePaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenamePaymentMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RenamePaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set records the key; this constant only fills the value slot.
      return true;
    }
  }
}
