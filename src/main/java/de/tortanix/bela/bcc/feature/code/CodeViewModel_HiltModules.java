/*
 * Registers CodeViewModel with Hilt's view-model maps through two Dagger modules. BindsModule puts
 * the view model binding into the map keyed by its class, and KeyModule adds the same class key to
 * the key-set map.
 */
package de.tortanix.bela.bcc.feature.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CodeViewModel_HiltModules {
  private CodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so only the presence of the class key in the key-set map varies
      // between view models.
      return true;
    }
  }
}
