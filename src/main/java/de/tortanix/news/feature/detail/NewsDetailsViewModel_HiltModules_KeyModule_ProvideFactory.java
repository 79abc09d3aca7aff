/*
 * Exposes KeyModule's key set entry as a Dagger factory. get and provide both return
 * KeyModule.provide, and create always hands back one shared instance.
 */
package de.tortanix.news.feature.detail;

import dagger.internal.Factory;

public final class NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when create first touches InstanceHolder, and class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    static final NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
