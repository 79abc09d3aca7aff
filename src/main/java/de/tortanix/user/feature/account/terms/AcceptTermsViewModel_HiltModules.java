/*
 * Registers AcceptTermsViewModel with Hilt's view-model multibindings. BindsModule maps the lazily
 * resolved class key to the injected instance. KeyModule puts the same key into the key set with a
 * true marker. Every class here has a private constructor, so none of them is instantiated.
 */
package de.tortanix.user.feature.account.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AcceptTermsViewModel_HiltModules {
  private AcceptTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AcceptTermsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AcceptTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AcceptTermsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what counts; true is a constant marker.
      return true;
    }
  }
}
