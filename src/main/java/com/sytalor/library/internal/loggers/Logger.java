package com.sytalor.library.internal.loggers;

import android.util.Log;

/**
 * The SDK's log: every entry is tagged with the class and the method it comes from.
 */
public final class Logger {

  private static final String TAG = "Daredevil";

  private Logger() {
  }

  public static void log(String tag, String method, String message) {
    Log.d(TAG, tag + "." + method + ": " + message);
  }

  public static void log(String tag, String method, Throwable e) {
    Log.w(TAG, tag + "." + method, e);
  }

  public static void logMessage(String tag, String method, String message) {
    log(tag, method, message);
  }

  public static void error(String tag, String method, Throwable e) {
    Log.e(TAG, tag + "." + method, e);
  }

  public static void logError(String tag, String method, String message, Throwable e) {
    Log.e(TAG, tag + "." + method + ": " + message, e);
  }

  public static void logException(String tag, String method, Throwable e) {
    error(tag, method, e);
  }

  /**
   * For the collectors: the file and line (throbber id) of the field that failed.
   */
  public static void logException(String method, String logTag, Integer throbberId, Throwable e) {
    error(logTag + ":" + throbberId, method, e);
  }
}
