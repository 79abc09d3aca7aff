/*
 * Loads the native library through ReLinker with the context from AppContextProvider, and falls
 * back to System.loadLibrary when ReLinker throws. Caught failures are logged, not rethrown, so a
 * missing library surfaces later as UnsatisfiedLinkError from native calls, which
 * Impl.applyLogLevel wraps in ProfilerUnsatisfiedLinkException.
 */
package com.sytalor.library.internal;

import com.getkeepsafe.relinker.ReLinker;

import com.sytalor.library.internal.loggers.Logger;

public final class NativeLibraryLoader {

  public static void load() {
    try {
      ReLinker.loadLibrary(AppContextProvider.get(), "daredevil");
    } catch (Exception e) {
      Logger.logError("libraryLoader", "loadLibrary",
              "ReLinker failed to load library.", e);

      try {
        System.loadLibrary("daredevil");
      } catch (UnsatisfiedLinkError e2) {
        Logger.logMessage("libraryLoader", "loadLibrary", "System failed to load library. " +
                e2.getClass().getName() + ": " + e2.getMessage());
      }
    } catch (UnsatisfiedLinkError e) {
      // UnsatisfiedLinkError is an Error, not an Exception, so it needs this separate catch to
      // reach the same fallback.
      Logger.logMessage("libraryLoader", "loadLibrary", "ReLinker failed to load library. " +
              e.getClass().getName() + ": " + e.getMessage());

      try {
        System.loadLibrary("daredevil");
      } catch (UnsatisfiedLinkError e2) {
        Logger.logMessage("libraryLoader", "loadLibrary", "System failed to load library. " +
                e2.getClass().getName() + ": " + e2.getMessage());
      }
    }
  }

}
