/*
 * Serves RecipeListByCategoryByCategoryViewModel's key-set entry as a Factory<Boolean> that
 * delegates to KeyModule.provide(), which always returns true.
 */
package de.tortanix.recipe.feature.list.category;

import dagger.internal.Factory;

public final class RecipeListByCategoryByCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeListByCategoryByCategoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance, created lazily by the nested holder on first use; one
    // instance suffices because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeListByCategoryByCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecipeListByCategoryByCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeListByCategoryByCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
