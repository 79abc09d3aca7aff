package de.tortanix.bela.tracking.profiling;

/**
 * The lazy class key name for: de.tortanix.bela.tracking.profiling.ProfilingViewModel
 */
public final class ProfilingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the BindsModule key, so both map entries share one key.
   */
  static ProfilingViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.tracking.profiling.ProfilingViewModel";
}
