/*
 * Holds the process-wide profiler state behind two locks and turns native status codes into
 * exceptions. The static initializer loads the native library, so the first access to any Impl
 * member triggers the load. As Profiler uses them, sessionLock guards session, listener, context,
 * logLevel and dispatcher, while registryLock guards textRegistry.
 */
package com.sytalor.library.internal;

import android.content.Context;

import com.sytalor.library.Listener;
import com.sytalor.library.ProfilerException;
import com.sytalor.library.ProfilerOptions;
import com.sytalor.library.ProfilerUnsatisfiedLinkException;
import com.sytalor.library.internal.loggers.Logger;

import java.util.concurrent.Callable;

public class Impl {

    static {
        NativeLibraryLoader.load();
    }

    public static final Object sessionLock = new Object();

    public static int logLevel;

    public static Listener listener = null;

    public static Context context = null;

    public static Session session = null;

    public static EventDispatcher dispatcher = null;

    public static TextViewRegister textRegistry = null;

    public static final Object registryLock = new Object();

    /**
     * Profiler.begin calls this while already holding sessionLock; re-entering that lock is
     * allowed, and registryLock is then taken inside it, so any code that needs both locks must
     * take sessionLock first.
     */
    public static ProfilerOptionsInternal toInternalOptions(ProfilerOptions options) {
        ProfilerOptionsInternal internal =
                new ProfilerOptionsInternal(Impl.registryLock);

        synchronized (Impl.sessionLock) {
            internal.options = dispatcher;
            ProfilerOptionsInternal.validateOptions(options);
        }

        synchronized (Impl.registryLock) {
            internal.state = textRegistry;
        }

        return internal;
    }

    private static native int nativeSetLogLevel(int logLevel);

  public static void applyLogLevel(int logLevel) throws ProfilerException {
    Callable<Integer> message = () -> nativeSetLogLevel(logLevel);
    int result;

    try {
      result = message.call();
    } catch (UnsatisfiedLinkError e) {
      throw new ProfilerUnsatisfiedLinkException(e);
    } catch (Exception e) {
      result = 1;
      Logger.logError("ImplLogger", "callNativeMethod", "API call failed.", e);
    }

    // Status 0 means success. For example, 2 becomes a ProfilerException wrapping
    // IllegalArgumentException and 3 one wrapping IllegalStateException. Status 1, which any
    // caught Exception also produces, gives a null cause, and any other code gives no cause.
    if (result != 0) {
      switch (result) {
        case 1:
          throw new ProfilerException((Throwable)null);
        case 2:
          throw new ProfilerException(new IllegalArgumentException());
        case 3:
          throw new ProfilerException(new IllegalStateException());
        default:
          throw new ProfilerException();
      }
    }
  }


}
