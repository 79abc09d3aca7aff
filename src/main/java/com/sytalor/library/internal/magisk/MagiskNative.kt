package com.sytalor.library.internal.magisk

/**
 * TracerPid of this process as the native library reads it from /proc/self/status.
 */
external fun nativeTracerPid(): Int

/**
 * Version code of the Magisk installation the native library finds, 0 when there is none.
 */
external fun magiskConfigVersion(): Int
