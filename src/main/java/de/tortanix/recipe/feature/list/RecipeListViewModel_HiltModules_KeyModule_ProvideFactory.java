/*
 * Exposes KeyModule.provide() as a singleton Factory<Boolean>, so the key-set entry can be
 * supplied wherever a provider is expected.
 */
package de.tortanix.recipe.feature.list;

import dagger.internal.Factory;

public final class RecipeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance; the holder class is loaded and the instance created
    // only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecipeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
