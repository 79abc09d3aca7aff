package com.sytalor.library.internal;

/**
 * Event kinds for EventDispatcher. Profiler sends only TOUCH.
 */
public enum EventType2 {
  TOUCH,
  LIFECYCLE,
  AUDIO_MODE;

  EventType2()
  {
  }
}
