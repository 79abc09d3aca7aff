/*
 * Registers NewsListViewModel with Hilt's view-model maps under a lazy class key. KeyModule adds
 * an entry to the key set, and BindsModule binds the concrete class as a ViewModel under that same
 * key. Private constructors stop code outside these classes from creating holder instances.
 */
package de.tortanix.news.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsListViewModel_HiltModules {
  private NewsListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsListViewModel.class)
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
    @LazyClassKey(NewsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsListViewModel vm);
  }
}
