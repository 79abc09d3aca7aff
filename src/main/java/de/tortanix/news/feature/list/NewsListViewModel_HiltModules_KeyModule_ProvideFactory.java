/*
 * Dagger factory for a Boolean: get boxes the key module's provide result, and create always
 * returns the same stateless instance.
 */
package de.tortanix.news.feature.list;

import dagger.internal.Factory;

public final class NewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into the Boolean that Factory requires.
    return provide();
  }

  public static NewsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
