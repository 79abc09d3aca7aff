/*
 * Names three event kinds; Profiler dispatches touch input as TOUCH.
 */
package com.sytalor.library.internal;

public enum EventType {
  TOUCH,
  LIFECYCLE,
  AUDIO_MODE;

  EventType()
  {
  }
}
