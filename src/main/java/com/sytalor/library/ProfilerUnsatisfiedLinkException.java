package com.sytalor.library;

/**
 * <p>Thrown when a call reaches a native method of the Daredevil library that is not loaded.
 */
public class ProfilerUnsatisfiedLinkException extends ProfilerException {

  public ProfilerUnsatisfiedLinkException(UnsatisfiedLinkError cause) {
    super(cause);
  }
}
