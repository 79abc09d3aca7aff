package com.sytalor.library.internal.tasks.behav.Commotion

import android.os.Handler

/**
 * Where SensorCommotionTask registers its IMU listeners; AndroidSensorRegistry is the
 * SensorManager one.
 */
interface SensorRegistry {
    fun register(listener: ImuSensorListener, sensorType: Int, samplingPeriodUs: Int, handler: Handler?)

    fun unregister(listener: ImuSensorListener)
}
