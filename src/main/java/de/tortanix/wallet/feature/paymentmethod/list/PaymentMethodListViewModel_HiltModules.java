/*
 * Registers PaymentMethodListViewModel in Hilt's view model map through two Dagger modules that
 * use the same lazy class key. KeyModule adds that key to the key set, and BindsModule maps the
 * same key to the view model bound as a ViewModel.
 */
package de.tortanix.wallet.feature.paymentmethod.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentMethodListViewModel_HiltModules {
  private PaymentMethodListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodListViewModel.class)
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
    @LazyClassKey(PaymentMethodListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodListViewModel vm);
  }
}
