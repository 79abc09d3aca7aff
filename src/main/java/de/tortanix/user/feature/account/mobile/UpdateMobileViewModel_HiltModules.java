/*
 * Registers UpdateMobileViewModel in the view-model map under its class key: BindsModule maps the
 * key to the injected UpdateMobileViewModel viewed as a ViewModel, and KeyModule puts the same key
 * into the key set.
 */
package de.tortanix.user.feature.account.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateMobileViewModel_HiltModules {
  private UpdateMobileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateMobileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateMobileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateMobileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the constant true just fills the entry.
      return true;
    }
  }
}
