package com.sytalor.library;

/**
 * <p>Thrown by {@link Profiler} when a call is refused or the session reports an error. The cause,
 * when there is one, tells why (IllegalArgumentException for a bad argument,
 * IllegalStateException for a call in the wrong state).
 */
public class ProfilerException extends Exception {

  public ProfilerException() {
    super();
  }

  public ProfilerException(String message) {
    super(message);
  }

  public ProfilerException(Throwable cause) {
    super(cause);
  }
}
