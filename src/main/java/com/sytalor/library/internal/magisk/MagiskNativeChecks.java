package com.sytalor.library.internal.magisk;

/**
 * The same probes as RootDetector, run by the native library (daredevil), which reads the files
 * and the mount table itself.
 */
public final class MagiskNativeChecks {

  private MagiskNativeChecks() {
  }

  public static native boolean nativeMagiskCommandFound();

  public static native boolean nativeMagiskCommandFoundUsingWhich();

  public static native boolean nativeMagiskInMounts();

  public static native boolean nativeKsuInMounts();

  public static native boolean isMagiskSuMarkerPresent();

  /**
   * The checker service's names for the native probes.
   */
  public static boolean isRootDetected() {
    return nativeMagiskCommandFound();
  }

  public static boolean isSystemModified() {
    return nativeMagiskCommandFoundUsingWhich();
  }

  public static boolean isDeviceTampered() {
    return nativeMagiskInMounts();
  }
}
