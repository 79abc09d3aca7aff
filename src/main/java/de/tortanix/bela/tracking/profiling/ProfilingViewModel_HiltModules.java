/*
 * Groups two Dagger modules that register ProfilingViewModel with Hilt under a lazy class key.
 * KeyModule puts the key into the key set, and BindsModule maps the same key to the
 * ProfilingViewModel instance, typed as ViewModel.
 */
package de.tortanix.bela.tracking.profiling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfilingViewModel_HiltModules {
  private ProfilingViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the entry records only that the key is registered.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfilingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilingViewModel viewModel);
  }
}
