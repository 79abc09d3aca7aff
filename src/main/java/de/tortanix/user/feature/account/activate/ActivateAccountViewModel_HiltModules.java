/*
 * Registers ActivateAccountViewModel with Hilt's ViewModel maps. BindsModule maps the class key to
 * the injected instance typed as ViewModel, and KeyModule adds the same key to the key set that
 * marks the class as a Hilt ViewModel.
 */
package de.tortanix.user.feature.account.activate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivateAccountViewModel_HiltModules {
  private ActivateAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivateAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivateAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivateAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is never meaningful; only the key's presence in the map matters.
      return true;
    }
  }
}
