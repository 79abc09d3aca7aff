/*
 * Registers PaymentCodeViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule maps the view model into the HiltViewModelMap under its lazy class key, and
 * KeyModule contributes that same key to the key set.
 */
package de.tortanix.wallet.feature.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentCodeViewModel_HiltModules {
  private PaymentCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must carry the same class key as BindsModule, so both maps refer to the same
     * PaymentCodeViewModel entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
