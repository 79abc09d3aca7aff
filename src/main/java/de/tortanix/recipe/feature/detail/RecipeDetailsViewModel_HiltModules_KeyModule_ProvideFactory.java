/*
 * Supplies the key-set entry for RecipeDetailsViewModel: get and provide both return
 * KeyModule.provide, which is true. create hands out one shared instance, built when
 * InstanceHolder is first accessed.
 */
package de.tortanix.recipe.feature.detail;

import dagger.internal.Factory;

public final class RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
