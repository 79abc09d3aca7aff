/*
 * Makes TransactionDetailsViewModel known to Hilt's view-model map. BindsModule puts the view
 * model into a ViewModel map, keyed lazily by its class. KeyModule adds a true entry under the
 * same LazyClassKey to the key set, so renaming or moving the view model class affects both
 * modules together.
 */
package de.tortanix.wallet.feature.transaction.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionDetailsViewModel_HiltModules {
  /**
   * Private constructor; the outer class only holds the two nested modules.
   */
  private TransactionDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
