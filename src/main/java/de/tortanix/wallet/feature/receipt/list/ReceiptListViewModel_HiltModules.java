/*
 * Registers ReceiptListViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule binds the concrete view model into a ViewModel map under its lazy class key.
 * KeyModule contributes a true entry under that same key to the key set, so both modules depend on
 * the class name staying in step.
 */
package de.tortanix.wallet.feature.receipt.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptListViewModel_HiltModules {
  /**
   * Private constructor; the outer class exists only to group the two nested modules.
   */
  private ReceiptListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReceiptListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReceiptListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceiptListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
