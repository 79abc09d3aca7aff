/*
 * Registers UpdateEmailViewModel in Hilt's view model maps by class key. BindsModule ties the key
 * to the injected view model, and KeyModule adds the key to the key set with the value true.
 */
package de.tortanix.user.feature.account.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateEmailViewModel_HiltModules {
  private UpdateEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry resolves to the injected UpdateEmailViewModel, built through its factory's
     * providers.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpdateEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true, so the entry only marks the key's presence in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpdateEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
