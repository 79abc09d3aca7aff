/*
 * Registers AddMobileViewModel in Hilt's view model maps through two Dagger modules keyed lazily
 * by the class. BindsModule maps that key to the instance, typed as ViewModel, in the map marked
 * HiltViewModelMap. KeyModule maps the same key to true in the map marked HiltViewModelMap.KeySet,
 * so the key can be listed without building the view model. The private constructors prevent
 * instantiation.
 */
package de.tortanix.bela.bcc.feature.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMobileViewModel_HiltModules {
  private AddMobileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        AddMobileViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(AddMobileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        AddMobileViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
