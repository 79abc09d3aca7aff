/*
 * Registers RecipeDetailsViewModel with Hilt's view model support. BindsModule puts the instance
 * into a map of ViewModel keyed lazily by class, and KeyModule adds a true entry for the same key
 * to the key set that marks which classes Hilt can create.
 */
package de.tortanix.recipe.feature.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeDetailsViewModel_HiltModules {
  private RecipeDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipeDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipeDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipeDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
