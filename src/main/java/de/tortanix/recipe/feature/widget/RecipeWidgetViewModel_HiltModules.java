/*
 * Registers RecipeWidgetViewModel with Hilt's view model maps through two Dagger modules, both
 * keyed lazily by the view model's class.
 */
package de.tortanix.recipe.feature.widget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeWidgetViewModel_HiltModules {
  private RecipeWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecipeWidgetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipeWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set. The true value itself carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecipeWidgetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
