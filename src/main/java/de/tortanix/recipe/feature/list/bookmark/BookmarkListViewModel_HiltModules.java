/*
 * Registers BookmarkListViewModel in Hilt's view-model map through two modules that share the
 * class as a lazy key. BindsModule supplies the instance, and KeyModule marks the key as present.
 */
package de.tortanix.recipe.feature.list.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookmarkListViewModel_HiltModules {
  private BookmarkListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to ViewModel lets the map hold this type next to other view models under one value
     * type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookmarkListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarkListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookmarkListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
