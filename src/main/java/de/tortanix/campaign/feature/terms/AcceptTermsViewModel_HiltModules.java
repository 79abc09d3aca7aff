/*
 * Registers AcceptTermsViewModel with Hilt under one lazy class key. KeyModule enters the class
 * into the key set with the value true, and BindsModule maps that same key to the view model as a
 * ViewModel, so both keys have to stay in step.
 */
package de.tortanix.campaign.feature.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AcceptTermsViewModel_HiltModules {
  private AcceptTermsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AcceptTermsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AcceptTermsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AcceptTermsViewModel vm);
  }
}
