/*
 * Registers RecipeListViewModel with Hilt's view-model multibindings through two modules keyed by
 * the same class. One module binds the instance and the other marks the key as present.
 */
package de.tortanix.recipe.feature.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeListViewModel_HiltModules {
  private RecipeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipeListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry matters only because its key appears in the key-set
      // map.
      return true;
    }
  }
}
