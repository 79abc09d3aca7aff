/*
 * Adapts the system SensorManager to SensorRegistry, attaching IMU listeners to the default sensor
 * of a requested type and detaching them; without a sensor service both calls do nothing.
 */
package com.sytalor.library.internal.tasks.behav.Commotion

import android.content.Context
import android.hardware.SensorManager
import android.os.Handler

class AndroidSensorRegistry(context: Context): SensorRegistry {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    override fun unregister(listener: ImuSensorListener) {
        sensorManager?.unregisterListener(listener)
    }

    override fun register(listener: ImuSensorListener, sensorType: Int, samplingPeriodUs: Int, handler: Handler?) {
        // A device lacking this sensor type also returns here, leaving the listener unregistered.
        val sensor = sensorManager?.getDefaultSensor(sensorType) ?: return

        sensorManager.registerListener(listener, sensor, samplingPeriodUs, handler)
    }
}
