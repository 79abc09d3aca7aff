/*
 * Registers AddCardViewModel with Hilt through two Dagger modules. KeyModule contributes its class
 * key to Hilt's view-model key set, and BindsModule maps the same key to the concrete instance,
 * typed as ViewModel.
 */
package de.tortanix.bela.bcc.feature.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddCardViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private AddCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCardViewModel vm);
  }
}
