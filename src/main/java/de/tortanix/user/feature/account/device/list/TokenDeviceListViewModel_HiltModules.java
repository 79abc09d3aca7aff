/*
 * Registers TokenDeviceListViewModel in Hilt's view model maps under its class key. BindsModule
 * maps that key to the injected view model. KeyModule adds the same key to the key set with the
 * value true.
 */
package de.tortanix.user.feature.account.device.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TokenDeviceListViewModel_HiltModules {
  private TokenDeviceListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the map entry to the injected view model without a provider method, so the view
     * model's own constructor dependencies still apply.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TokenDeviceListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TokenDeviceListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry only records that the class key is present in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TokenDeviceListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
