/*
 * Runs caller-supplied Callables and wraps each outcome in a protobuf wrapper builder for a
 * Boolean, Double, Float, Integer, Long, String or list of strings. Every public ExecuteSafe
 * overload funnels into a five-argument variant. That variant first checks the running Android SDK
 * level against optional bounds, then calls the Callable through a typed SetValueOrMeta helper.
 * Each path sets the value, a Meta reason or an Error built from a thrown exception, so Callable
 * failures come back as data. The class holds no mutable state, so calls are independent of each
 * other.
 */
package com.sytalor.library.internal;

import android.os.Build;
import android.provider.Settings;

import com.sytalor.library.internal.loggers.Logger;

import java.util.List;
import java.util.concurrent.Callable;

import nth.protobuf.common.ErrorOuterClass$Error;
import nth.protobuf.common.MetaOuterClass$Meta;
import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$DoubleValue;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$ListStringValue;
import nth.protobuf.common.Types$StringValue;

/**
 * Static-only helper where the seven value types each repeat the same overload set, so a change to
 * version or error handling must be made in every five-argument variant and its typed helpers.
 */
public class ProtoSafeExecutor {

  public static final String LOGGER_NAME = "ProtoSafeExecutor";

  /**
   * The shorter overloads pass null for missing arguments. A null bound means no limit on that
   * side, and a null logTag and throbberId are handed unchanged to Logger.logException if the
   * Callable throws.
   */
  public static Types$BoolValue.Builder ExecuteSafeBoolean(Callable<Boolean> value) {
    return ExecuteSafeBoolean(null, null, value, null, null);
  }

  /**
   * A lower SDK bound only, which is inclusive: a minimum of 26 runs the Callable on SDK level 26
   * and above.
   */
  public static Types$BoolValue.Builder ExecuteSafeBoolean(Callable<Boolean> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeBoolean(null, null, value, requiredOsVersionMinimum, null);
  }

  /**
   * Both bounds are inclusive: a minimum of 23 and maximum of 28 accepts SDK levels 23 through 28.
   */
  public static Types$BoolValue.Builder ExecuteSafeBoolean(Callable<Boolean> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    return ExecuteSafeBoolean(null, null, value, requiredOsVersionMinimum, requiredOsVersionMaximum);
  }

  public static Types$BoolValue.Builder ExecuteSafeBoolean(String logTag, Integer throbberId, Callable<Boolean> value) {
    return ExecuteSafeBoolean(logTag, throbberId, value, null, null);
  }

  public static Types$BoolValue.Builder ExecuteSafeBoolean(String logTag, Integer throbberId, Callable<Boolean> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeBoolean(logTag, throbberId, value, requiredOsVersionMinimum, null);
  }

  /**
   * A fresh builder is created per call and returned unbuilt, so the caller can still add fields
   * or call build().
   */
  public static Types$BoolValue.Builder ExecuteSafeBoolean(String logTag, Integer throbberId, Callable<Boolean> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    final Types$BoolValue.Builder result = Types$BoolValue.newBuilder();
    // When the SDK level falls outside the bounds, the Meta is already set and the Callable is
    // never invoked, so its side effects are skipped too.
    if (IsSupportedElseSetMeta(result, requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      try {
        // An exception from value.call() is thrown before SetValueOrMeta touches the builder, and
        // lands in one of the catches below.
        SetValueOrMeta(value, result);
      } catch (Settings.SettingNotFoundException ex) {
        // A missing setting is reported as API_NOT_SUPPORTED, the same reason as an out-of-range
        // SDK level, and is neither logged nor stored as an Error. This catch must stay above the
        // general one, because Java rejects a subclass catch placed after its superclass.
        result.setMeta(GetBuilderMetaApiNotSupported());
      } catch (Exception ex) {
        // Any other exception becomes an Error carrying its message.
        result.setError(GetBuilderError(ex));
        // The method name is logged with the exception so log lines show which typed variant
        // failed.
        Logger.logException("ExecuteSafeBoolean", logTag, throbberId, ex);
      }
    }
    // Returned on every path, including unsupported and failed ones, so callers must inspect meta
    // or error instead of expecting an exception.
    return result;
  }

  public static Types$DoubleValue.Builder ExecuteSafeDouble(Callable<Double> value) {
    return ExecuteSafeDouble(null, null, value, null, null);
  }

  public static Types$DoubleValue.Builder ExecuteSafeDouble(Callable<Double> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeDouble(null, null, value, requiredOsVersionMinimum, null);
  }

  public static Types$DoubleValue.Builder ExecuteSafeDouble(Callable<Double> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    return ExecuteSafeDouble(null, null, value, requiredOsVersionMinimum, requiredOsVersionMaximum);
  }

  public static Types$DoubleValue.Builder ExecuteSafeDouble(String logTag, Integer throbberId, Callable<Double> value) {
    return ExecuteSafeDouble(logTag, throbberId, value, null, null);
  }

  public static Types$DoubleValue.Builder ExecuteSafeDouble(String logTag, Integer throbberId, Callable<Double> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeDouble(logTag, throbberId, value, requiredOsVersionMinimum, null);
  }

  /**
   * Same flow as ExecuteSafeBoolean, with the result stored in a DoubleValue wrapper.
   */
  public static Types$DoubleValue.Builder ExecuteSafeDouble(String logTag, Integer throbberId, Callable<Double> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    final Types$DoubleValue.Builder result = Types$DoubleValue.newBuilder();
    if (IsSupportedElseSetMeta(result, requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      try {
        SetValueOrMeta(value, result);
      } catch (Settings.SettingNotFoundException ex) {
        result.setMeta(GetBuilderMetaApiNotSupported());
      } catch (Exception ex) {
        result.setError(GetBuilderError(ex));
        Logger.logException("ExecuteSafeDouble", logTag, throbberId, ex);
      }
    }
    return result;
  }

  public static Types$FloatValue.Builder ExecuteSafeFloat(Callable<Float> value) {
    return ExecuteSafeFloat(null, null, value, null, null);
  }

  public static Types$FloatValue.Builder ExecuteSafeFloat(Callable<Float> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeFloat(null, null, value, requiredOsVersionMinimum, null);
  }

  public static Types$FloatValue.Builder ExecuteSafeFloat(Callable<Float> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    return ExecuteSafeFloat(null, null, value, requiredOsVersionMinimum, requiredOsVersionMaximum);
  }

  public static Types$FloatValue.Builder ExecuteSafeFloat(String logTag, Integer throbberId, Callable<Float> value) {
    return ExecuteSafeFloat(logTag, throbberId, value, null, null);
  }

  public static Types$FloatValue.Builder ExecuteSafeFloat(String logTag, Integer throbberId, Callable<Float> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeFloat(logTag, throbberId, value, requiredOsVersionMinimum, null);
  }

  /**
   * Same flow as ExecuteSafeBoolean, with the result stored in a FloatValue wrapper.
   */
  public static Types$FloatValue.Builder ExecuteSafeFloat(String logTag, Integer throbberId, Callable<Float> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    final Types$FloatValue.Builder result = Types$FloatValue.newBuilder();
    if (IsSupportedElseSetMeta(result, requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      try {
        SetValueOrMeta(value, result);
      } catch (Settings.SettingNotFoundException ex) {
        result.setMeta(GetBuilderMetaApiNotSupported());
      } catch (Exception ex) {
        result.setError(GetBuilderError(ex));
        Logger.logException("ExecuteSafeFloat", logTag, throbberId, ex);
      }
    }
    return result;
  }

  public static Types$Int32Value.Builder ExecuteSafeInteger(Callable<Integer> value) {
    return ExecuteSafeInteger(null, null, value, null, null);
  }

  public static Types$Int32Value.Builder ExecuteSafeInteger(Callable<Integer> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeInteger(null, null, value, requiredOsVersionMinimum, null);
  }

  public static Types$Int32Value.Builder ExecuteSafeInteger(Callable<Integer> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    return ExecuteSafeInteger(null, null, value, requiredOsVersionMinimum, requiredOsVersionMaximum);
  }

  public static Types$Int32Value.Builder ExecuteSafeInteger(String logTag, Integer throbberId, Callable<Integer> value) {
    return ExecuteSafeInteger(logTag, throbberId, value, null, null);
  }

  public static Types$Int32Value.Builder ExecuteSafeInteger(String logTag, Integer throbberId, Callable<Integer> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeInteger(logTag, throbberId, value, requiredOsVersionMinimum, null);
  }

  /**
   * Same flow as ExecuteSafeBoolean; a Java Integer maps to the Int32Value wrapper.
   */
  public static Types$Int32Value.Builder ExecuteSafeInteger(String logTag, Integer throbberId, Callable<Integer> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    final Types$Int32Value.Builder result = Types$Int32Value.newBuilder();
    if (IsSupportedElseSetMeta(result, requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      try {
        SetValueOrMeta(value, result);
      } catch (Settings.SettingNotFoundException ex) {
        result.setMeta(GetBuilderMetaApiNotSupported());
      } catch (Exception ex) {
        result.setError(GetBuilderError(ex));
        Logger.logException("ExecuteSafeInteger", logTag, throbberId, ex);
      }
    }
    return result;
  }

  public static Types$ListStringValue.Builder ExecuteSafeListOfStrings(Callable<List<String>> value) {
    return ExecuteSafeListOfStrings(null, null, value, null, null);
  }

  public static Types$ListStringValue.Builder ExecuteSafeListOfStrings(Callable<List<String>> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeListOfStrings(null, null, value, requiredOsVersionMinimum, null);
  }

  public static Types$ListStringValue.Builder ExecuteSafeListOfStrings(Callable<List<String>> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    return ExecuteSafeListOfStrings(null, null, value, requiredOsVersionMinimum, requiredOsVersionMaximum);
  }

  public static Types$ListStringValue.Builder ExecuteSafeListOfStrings(String logTag, Integer throbberId, Callable<List<String>> value) {
    return ExecuteSafeListOfStrings(logTag, throbberId, value, null, null);
  }

  public static Types$ListStringValue.Builder ExecuteSafeListOfStrings(String logTag, Integer throbberId, Callable<List<String>> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeListOfStrings(logTag, throbberId, value, requiredOsVersionMinimum, null);
  }

  /**
   * Same flow as ExecuteSafeBoolean, except that a null list and an empty list both yield
   * FIELD_IS_NULL, so a caller cannot tell them apart.
   */
  public static Types$ListStringValue.Builder ExecuteSafeListOfStrings(String logTag, Integer throbberId, Callable<List<String>> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    final Types$ListStringValue.Builder result = Types$ListStringValue.newBuilder();
    if (IsSupportedElseSetMeta(result, requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      try {
        SetValueOrMeta(value, result);
      } catch (Settings.SettingNotFoundException ex) {
        result.setMeta(GetBuilderMetaApiNotSupported());
      } catch (Exception ex) {
        result.setError(GetBuilderError(ex));
        Logger.logException("ExecuteSafeListOfStrings", logTag, throbberId, ex);
      }
    }
    return result;
  }

  public static Types$Int64Value.Builder ExecuteSafeLong(Callable<Long> value) {
    return ExecuteSafeLong(null, null, value, null, null);
  }

  public static Types$Int64Value.Builder ExecuteSafeLong(Callable<Long> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeLong(null, null, value, requiredOsVersionMinimum, null);
  }

  public static Types$Int64Value.Builder ExecuteSafeLong(Callable<Long> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    return ExecuteSafeLong(null, null, value, requiredOsVersionMinimum, requiredOsVersionMaximum);
  }

  public static Types$Int64Value.Builder ExecuteSafeLong(String logTag, Integer throbberId, Callable<Long> value) {
    return ExecuteSafeLong(logTag, throbberId, value, null, null);
  }

  public static Types$Int64Value.Builder ExecuteSafeLong(String logTag, Integer throbberId, Callable<Long> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeLong(logTag, throbberId, value, requiredOsVersionMinimum, null);
  }

  /**
   * Same flow as ExecuteSafeBoolean; a Java Long maps to the Int64Value wrapper.
   */
  public static Types$Int64Value.Builder ExecuteSafeLong(String logTag, Integer throbberId, Callable<Long> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    final Types$Int64Value.Builder result = Types$Int64Value.newBuilder();
    if (IsSupportedElseSetMeta(result, requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      try {
        SetValueOrMeta(value, result);
      } catch (Settings.SettingNotFoundException ex) {
        result.setMeta(GetBuilderMetaApiNotSupported());
      } catch (Exception ex) {
        result.setError(GetBuilderError(ex));
        Logger.logException("ExecuteSafeLong", logTag, throbberId, ex);
      }
    }
    return result;
  }

  public static Types$StringValue.Builder ExecuteSafeString(Callable<String> value) {
    return ExecuteSafeString(null, null, value, null, null);
  }

  public static Types$StringValue.Builder ExecuteSafeString(Callable<String> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeString(null, null, value, requiredOsVersionMinimum, null);
  }

  public static Types$StringValue.Builder ExecuteSafeString(Callable<String> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    return ExecuteSafeString(null, null, value, requiredOsVersionMinimum, requiredOsVersionMaximum);
  }

  public static Types$StringValue.Builder ExecuteSafeString(String logTag, Integer throbberId, Callable<String> value) {
    return ExecuteSafeString(logTag, throbberId, value, null, null);
  }

  public static Types$StringValue.Builder ExecuteSafeString(String logTag, Integer throbberId, Callable<String> value, Integer requiredOsVersionMinimum) {
    return ExecuteSafeString(logTag, throbberId, value, requiredOsVersionMinimum, null);
  }

  /**
   * Same flow as ExecuteSafeBoolean, with the result stored in a StringValue wrapper.
   */
  public static Types$StringValue.Builder ExecuteSafeString(String logTag, Integer throbberId, Callable<String> value, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    final Types$StringValue.Builder result = Types$StringValue.newBuilder();
    if (IsSupportedElseSetMeta(result, requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      try {
        SetValueOrMeta(value, result);
      } catch (Settings.SettingNotFoundException ex) {
        result.setMeta(GetBuilderMetaApiNotSupported());
      } catch (Exception ex) {
        result.setError(GetBuilderError(ex));
        Logger.logException("ExecuteSafeString", logTag, throbberId, ex);
      }
    }
    return result;
  }

  /**
   * Only the exception message is copied. The exception class and stack trace are not put into the
   * Error.
   */
  private static ErrorOuterClass$Error.Builder GetBuilderError(Exception ex) {
    final ErrorOuterClass$Error.Builder result = ErrorOuterClass$Error.newBuilder();
    // Skipped when the message is null, because generated protobuf setters throw
    // NullPointerException on a null string; the Error then has no message.
    if (ex.getMessage() != null) {
      result.setMessage(ex.getMessage());
    }
    // Resets the type field to its default, so every Error built here carries the same type
    // whatever the exception was.
    result.clearType();
    return result;
  }

  /**
   * Used both for SDK levels outside the bounds and for a SettingNotFoundException, so the two
   * causes look identical in the result.
   */
  private static MetaOuterClass$Meta.Builder GetBuilderMetaApiNotSupported() {
    final MetaOuterClass$Meta.Builder result = MetaOuterClass$Meta.newBuilder();
    result.setType(MetaOuterClass$Meta.MetaReason.API_NOT_SUPPORTED);
    return result;
  }

  /**
   * Marks a Callable that returned null, or, for lists, null or empty.
   */
  private static MetaOuterClass$Meta.Builder GetBuilderMetaFieldIsNull() {
    final MetaOuterClass$Meta.Builder result = MetaOuterClass$Meta.newBuilder();
    result.setType(MetaOuterClass$Meta.MetaReason.FIELD_IS_NULL);
    return result;
  }

  /**
   * Public, unlike the other Meta factories, and sets OS_NOT_SUPPORTED; the version checks in this
   * class use API_NOT_SUPPORTED instead.
   */
  public static MetaOuterClass$Meta.Builder GetBuilderMetaOsNotSupported() {
    final MetaOuterClass$Meta.Builder result = MetaOuterClass$Meta.newBuilder();
    result.setType(MetaOuterClass$Meta.MetaReason.OS_NOT_SUPPORTED);
    return result;
  }

  /**
   * Both bounds are inclusive and either may be null for no limit. With SDK_INT 28: (null, null)
   * gives true, (23, 30) true, (29, null) false, (null, 27) false. If the minimum exceeds the
   * maximum, as in (30, 23), no SDK level passes.
   */
  private static boolean IsRequiredVersionSupported(Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    // Both values are null
    if (requiredOsVersionMinimum == null && requiredOsVersionMaximum == null) {
      return true;
    }
    // Both values specified
    if (requiredOsVersionMinimum != null && requiredOsVersionMaximum != null && Build.VERSION.SDK_INT >= requiredOsVersionMinimum && Build.VERSION.SDK_INT <= requiredOsVersionMaximum) {
      return true;
    }
    // Only the minimum Api version is specified
    if (requiredOsVersionMinimum != null && requiredOsVersionMaximum == null && Build.VERSION.SDK_INT >= requiredOsVersionMinimum) {
      return true;
    }
    // Only the maximum Api version is specified
    if (requiredOsVersionMinimum == null && requiredOsVersionMaximum != null && Build.VERSION.SDK_INT <= requiredOsVersionMaximum) {
      return true;
    }
    // Reached when at least one given bound excludes the current SDK level.
    return false;
  }

  /**
   * The seven overloads differ only in builder type. Each sets API_NOT_SUPPORTED and returns false
   * when the level is out of range, which tells the caller to skip the Callable.
   */
  private static boolean IsSupportedElseSetMeta(Types$BoolValue.Builder pb, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    if (!IsRequiredVersionSupported(requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      pb.setMeta(GetBuilderMetaApiNotSupported());
      return false;
    }
    return true;
  }

  private static boolean IsSupportedElseSetMeta(Types$DoubleValue.Builder pb, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    if (!IsRequiredVersionSupported(requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      pb.setMeta(GetBuilderMetaApiNotSupported());
      return false;
    }
    return true;
  }

  private static boolean IsSupportedElseSetMeta(Types$FloatValue.Builder pb, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    if (!IsRequiredVersionSupported(requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      pb.setMeta(GetBuilderMetaApiNotSupported());
      return false;
    }
    return true;
  }

  private static boolean IsSupportedElseSetMeta(Types$Int32Value.Builder pb, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    if (!IsRequiredVersionSupported(requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      pb.setMeta(GetBuilderMetaApiNotSupported());
      return false;
    }
    return true;
  }

  private static boolean IsSupportedElseSetMeta(Types$Int64Value.Builder pb, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    if (!IsRequiredVersionSupported(requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      pb.setMeta(GetBuilderMetaApiNotSupported());
      return false;
    }
    return true;
  }

  private static boolean IsSupportedElseSetMeta(Types$ListStringValue.Builder pb, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    if (!IsRequiredVersionSupported(requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      pb.setMeta(GetBuilderMetaApiNotSupported());
      return false;
    }
    return true;
  }

  private static boolean IsSupportedElseSetMeta(Types$StringValue.Builder pb, Integer requiredOsVersionMinimum, Integer requiredOsVersionMaximum) {
    if (!IsRequiredVersionSupported(requiredOsVersionMinimum, requiredOsVersionMaximum)) {
      pb.setMeta(GetBuilderMetaApiNotSupported());
      return false;
    }
    return true;
  }

  /**
   * Calls the Callable exactly once. A null result becomes FIELD_IS_NULL instead of reaching
   * setValue, where unboxing a null Boolean would throw NullPointerException.
   */
  private static void SetValueOrMeta(Callable<Boolean> value, Types$BoolValue.Builder pb) throws Exception {
    final Boolean result = value.call();
    if (result != null) {
      pb.setValue(result);
    } else {
      pb.setMeta(GetBuilderMetaFieldIsNull());
    }
  }

  /**
   * Same null rule, which keeps a null Double from being unboxed into setValue.
   */
  private static void SetValueOrMeta(Callable<Double> value, Types$DoubleValue.Builder pb) throws Exception {
    final Double result = value.call();
    if (result != null) {
      pb.setValue(result);
    } else {
      pb.setMeta(GetBuilderMetaFieldIsNull());
    }
  }

  /**
   * Same null rule, which keeps a null Float from being unboxed into setValue.
   */
  private static void SetValueOrMeta(Callable<Float> value, Types$FloatValue.Builder pb) throws Exception {
    final Float result = value.call();
    if (result != null) {
      pb.setValue(result);
    } else {
      pb.setMeta(GetBuilderMetaFieldIsNull());
    }
  }

  /**
   * Same null rule, which keeps a null Integer from being unboxed into setValue.
   */
  private static void SetValueOrMeta(Callable<Integer> value, Types$Int32Value.Builder pb) throws Exception {
    final Integer result = value.call();
    if (result != null) {
      pb.setValue(result);
    } else {
      pb.setMeta(GetBuilderMetaFieldIsNull());
    }
  }

  /**
   * Same null rule, which keeps a null Long from being unboxed into setValue.
   */
  private static void SetValueOrMeta(Callable<Long> value, Types$Int64Value.Builder pb) throws Exception {
    final Long result = value.call();
    if (result != null) {
      pb.setValue(result);
    } else {
      pb.setMeta(GetBuilderMetaFieldIsNull());
    }
  }

  /**
   * Elements are appended one at a time with addValue, so they keep list order and are added after
   * any values already in pb.
   */
  private static void SetValueOrMeta(Callable<List<String>> value, Types$ListStringValue.Builder pb) throws Exception {
    final List<String> result = value.call();
    // An empty list is treated like null and produces FIELD_IS_NULL rather than an empty repeated
    // field.
    if (result != null && !result.isEmpty()) {
      for (String e : result) {
        pb.addValue(e);
      }
    } else {
      pb.setMeta(GetBuilderMetaFieldIsNull());
    }
  }

  /**
   * String needs no unboxing, but null still maps to FIELD_IS_NULL, since the protobuf string
   * setter rejects null.
   */
  private static void SetValueOrMeta(Callable<String> value, Types$StringValue.Builder pb) throws Exception {
    final String result = value.call();
    if (result != null) {
      pb.setValue(result);
    } else {
      pb.setMeta(GetBuilderMetaFieldIsNull());
    }
  }


}
