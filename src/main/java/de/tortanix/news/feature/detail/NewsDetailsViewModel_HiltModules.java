/*
 * Registers NewsDetailsViewModel with Hilt's view model maps through two nested Dagger modules:
 * one binds the instance and one adds its key. The outer class only groups them and cannot be
 * instantiated.
 */
package de.tortanix.news.feature.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsDetailsViewModel_HiltModules {
  private NewsDetailsViewModel_HiltModules() {  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    /**
     * Puts NewsDetailsViewModel into the Hilt view model map as a ViewModel, keyed lazily by its
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {  }

    /**
     * Adds the class key to the Hilt key set; the value true only marks presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
