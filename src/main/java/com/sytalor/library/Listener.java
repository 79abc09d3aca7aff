package com.sytalor.library;

/**
 * <p>Receives the outcome of a profiling session. Set it through
 * {@link Profiler#setListener(Listener) setListener}; the session calls it with the attempt
 * reference that names this profiling attempt.
 */
public interface Listener {

  void onBegin(String attemptRef);

  void onSuccess(String attemptRef);

  void onError(String attemptRef, String message);

  void onCancel();
}
