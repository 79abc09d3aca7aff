/*
 * Registers LicenseListViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the injected instance into a ViewModel map under the class key. KeyModule adds
 * that same key to a separate key set, which marks the view model as injectable.
 */
package de.tortanix.license.feature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LicenseListViewModel_HiltModules {
  private LicenseListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LicenseListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LicenseListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LicenseListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value only marks the key as present.
      return true;
    }
  }
}
