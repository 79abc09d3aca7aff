/*
 * Registers TransactionListViewModel with Hilt's view model support through two map entries keyed
 * by the class. BindsModule supplies the instance under the ViewModel type, and KeyModule adds
 * true to the key set that marks the class as injectable.
 */
package de.tortanix.wallet.feature.transaction.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionListViewModel_HiltModules {
  /**
   * Holds only the nested modules and is not meant to be instantiated.
   */
  private TransactionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
