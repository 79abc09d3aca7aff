package de.tortanix.news.feature.widget;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewsWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds a reference to the type so shrinkers keep the class named below.
  @SuppressWarnings("unused")
  static NewsWidgetViewModel keepFieldType;

  /** Fully qualified class name used as the lazy map key. */
  public static String lazyClassKeyName = "de.tortanix.news.feature.widget.NewsWidgetViewModel";
}
