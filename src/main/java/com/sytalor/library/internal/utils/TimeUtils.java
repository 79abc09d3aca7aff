package com.sytalor.library.internal.utils;

import com.google.protobuf.Timestamp;

public final class TimeUtils {

  private TimeUtils() {
  }

  /**
   * Milliseconds (since the epoch, or since boot for event times) as a protobuf Timestamp.
   */
  public static Timestamp toTimestamp(long millis) {
    return Timestamp.newBuilder()
            .setSeconds(Math.floorDiv(millis, 1000L))
            .setNanos((int) Math.floorMod(millis, 1000L) * 1_000_000)
            .build();
  }
}
