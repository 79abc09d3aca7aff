/*
 * Registers SupportedPaymentMethodListViewModel with Hilt through two Dagger modules keyed by the
 * same lazy class key. KeyModule puts the key into the HiltViewModelMap key set. BindsModule binds
 * the view model under that key as a plain ViewModel.
 */
package de.tortanix.wallet.feature.paymentmethod.supported;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportedPaymentMethodListViewModel_HiltModules {
  private SupportedPaymentMethodListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportedPaymentMethodListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportedPaymentMethodListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportedPaymentMethodListViewModel vm);
  }
}
