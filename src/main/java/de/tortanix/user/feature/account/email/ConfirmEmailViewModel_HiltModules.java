/*
 * Registers ConfirmEmailViewModel in Hilt's view model maps by class key. BindsModule maps the key
 * to the injected view model, and KeyModule marks the same key as present in the key set.
 */
package de.tortanix.user.feature.account.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmEmailViewModel_HiltModules {
  private ConfirmEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected ConfirmEmailViewModel itself, so its constructor dependencies
     * are supplied by the factory above.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key-set entry always carries true and only signals that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
