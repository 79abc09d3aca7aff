/*
 * Converts an Android Location into a protobuf location builder, reading each field through
 * ProtoSafeExecutor helpers and setting the wrapper builders they return. A null location yields
 * an empty builder rather than an exception. The mock flag is read through isMockLocation, so the
 * choice between platform versions lives in one place.
 */
package com.sytalor.library.internal;

import android.location.Location;
import android.os.Build;

import nth.protobuf.android.LocationMessage$Location;
import nth.protobuf.common.Types$DoubleValue;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$StringValue;

public final class LocationConverter extends ProtoSafeExecutor {

  /**
   * Up to SDK 30 this uses isFromMockProvider and above that isMock, returning the result boxed as
   * a Boolean.
   */
  public static Boolean isMockLocation(Location location) throws Exception {
    if (Build.VERSION.SDK_INT <= 30) {
      return location.isFromMockProvider();
    } else {
      return location.isMock();
    }
  }

  public static LocationMessage$Location.LocationBuilder toProto(Location location) {
    LocationMessage$Location.LocationBuilder builder = LocationMessage$Location.newBuilder();
    // Returning the bare builder leaves every field unset, so callers get a message with no values
    // instead of a NullPointerException from the getters.
    if (location == null) {
      return builder;
    }

    Types$StringValue.Builder provider = ProtoSafeExecutor.ExecuteSafeString(() -> {
      return location.getProvider();
    }, null);

    Types$Int64Value.Builder time = ProtoSafeExecutor.ExecuteSafeLong(() -> {
      return location.getTime();
    }, null);

    Types$DoubleValue.Builder latitude = ProtoSafeExecutor.ExecuteSafeDouble(() -> {
      return location.getLatitude();
    }, null);

    Types$DoubleValue.Builder longitude = ProtoSafeExecutor.ExecuteSafeDouble(() -> {
      return location.getLongitude();
    }, null);

    Types$DoubleValue.Builder altitude = ProtoSafeExecutor.ExecuteSafeDouble(() -> {
      return location.getAltitude();
    }, null);

    Types$FloatValue.Builder bearing = ProtoSafeExecutor.ExecuteSafeFloat(() -> {
      return location.getBearing();
    }, null);

    Types$FloatValue.Builder speed = ProtoSafeExecutor.ExecuteSafeFloat(() -> {
      return location.getSpeed();
    }, null);

    Types$FloatValue.Builder accuracy = ProtoSafeExecutor.ExecuteSafeFloat(() -> {
      return location.getAccuracy();
    }, null);

    builder.setProvider(provider).setTimestamp(time).setLatitude(latitude)
            .setLongitude(longitude).setAltitude(altitude).setBearing(bearing)
            .setSpeed(speed).setHorizontalAccuracy(accuracy);

    builder.setMockProvider(ProtoSafeExecutor.ExecuteSafeBoolean(() -> {
      return isMockLocation(location);
    }, 18, Integer.MAX_VALUE));

    Types$FloatValue.Builder verticalAccuracyBuilder = ProtoSafeExecutor.ExecuteSafeFloat(() -> {
      return location.getVerticalAccuracyMeters();
    }, 26);

    Types$FloatValue.Builder bearingAccuracyBuilder = ProtoSafeExecutor.ExecuteSafeFloat(() -> {
      return location.getBearingAccuracyDegrees();
    }, 26);

    Types$FloatValue.Builder speedAccuracyBuilder = ProtoSafeExecutor.ExecuteSafeFloat(() -> {
      return location.getSpeedAccuracyMetersPerSecond();
    }, 26);

    // The accuracy wrappers are set in a second chain after the mock flag. Protobuf builder
    // setters change the builder itself, so the chain's return value is not needed.
    builder.setVerticalAccuracy(verticalAccuracyBuilder)
            .setBearingAccuracy(bearingAccuracyBuilder)
            .setSpeedAccuracy(speedAccuracyBuilder);

    return builder;
  }
}
