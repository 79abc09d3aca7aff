/*
 * Registers UpdatePersonViewModel with Hilt's view model lookup. BindsModule places the injected
 * view model into a ViewModel map under a lazy class key. KeyModule puts a true value under the
 * same key into the key-set map, so the class is listed as injectable.
 */
package de.tortanix.user.feature.account.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdatePersonViewModel_HiltModules {
  private UpdatePersonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdatePersonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdatePersonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdatePersonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
