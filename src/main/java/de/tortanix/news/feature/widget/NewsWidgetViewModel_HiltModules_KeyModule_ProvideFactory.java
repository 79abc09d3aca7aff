/*
 * Wraps KeyModule.provide in a Factory<Boolean>. create() returns a single shared instance held in
 * InstanceHolder, and get() boxes the true that provide() returns.
 */
package de.tortanix.news.feature.widget;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsWidgetViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only when create() first reads INSTANCE, so the JVM makes the
  // singleton lazily and thread-safely without locking.
  private static final class InstanceHolder {
    static final NewsWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
