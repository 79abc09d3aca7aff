package de.tortanix.bela.tracking.profiling;

/**
 * The lazy class key name for: de.tortanix.bela.tracking.profiling.ProfilingViewModel
 */
public final class ProfilingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps ProfilingViewModel referenced by type, while the key itself is the string below.
   */
  static ProfilingViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.tracking.profiling.ProfilingViewModel";
}
