/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the bookmark list key set and serves it as
 * one shared instance.
 */
package de.tortanix.recipe.feature.list.bookmark;

import dagger.internal.Factory;

public final class BookmarkListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookmarkListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder defers creating that instance until create() is first called, and class
    // initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarkListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BookmarkListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
