/*
 * Registers VerifyMobileViewModel in Hilt's view model maps through two Dagger modules that share
 * one lazy class key. BindsModule maps the key to the instance, typed as ViewModel, in the
 * HiltViewModelMap-qualified map. KeyModule maps the same key to true in the KeySet-qualified map,
 * which records that the key exists without building the view model. The private constructors keep
 * both modules uninstantiated.
 */
package de.tortanix.bela.bcc.feature.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyMobileViewModel_HiltModules {
  private VerifyMobileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        VerifyMobileViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyMobileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        VerifyMobileViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
