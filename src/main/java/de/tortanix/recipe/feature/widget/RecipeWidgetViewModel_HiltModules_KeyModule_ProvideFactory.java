/*
 * Dagger factory for KeyModule.provide. create returns one shared instance held in a nested holder
 * class, and get delegates to the static provide, which returns KeyModule's true value.
 */
package de.tortanix.recipe.feature.widget;

import dagger.internal.Factory;

public final class RecipeWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeWidgetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecipeWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
