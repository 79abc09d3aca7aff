/*
 * Registers AccountDetailsViewModel with Hilt. BindsModule maps its class key to the injected
 * instance as a ViewModel, and KeyModule adds that key to the key set that marks Hilt ViewModels.
 */
package de.tortanix.user.feature.account.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountDetailsViewModel_HiltModules {
  private AccountDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning; only the key being present matters.
      return true;
    }
  }
}
