/*
 * Builds RecipeListViewModel instances for dependency injection. Each get() call pulls a
 * RecipeEventLogger from its provider and passes it to the constructor through newInstance.
 */
package de.tortanix.recipe.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.feature.RecipeEventLogger;

public final class RecipeListViewModel_Factory implements Factory<RecipeListViewModel> {
  private final Provider<RecipeEventLogger> eventLoggerProvider;

  private RecipeListViewModel_Factory(Provider<RecipeEventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RecipeListViewModel get() {
    // The logger is requested from the provider on every call, so whether view models share one
    // logger depends on how that provider is scoped.
    return newInstance(eventLoggerProvider.get());
  }

  public static RecipeListViewModel_Factory create(
      Provider<RecipeEventLogger> eventLoggerProvider) {
    return new RecipeListViewModel_Factory(eventLoggerProvider);
  }

  public static RecipeListViewModel newInstance(RecipeEventLogger eventLogger) {
    return new RecipeListViewModel(eventLogger);
  }
}
