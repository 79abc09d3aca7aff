package com.sytalor.library.internal.tasks.behav.Commotion

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.SystemClock
import com.sytalor.library.internal.utils.TimeUtils
import nth.protobuf.android.`CommotionTaskOuterClass$IMUSample`
import nth.protobuf.common.`Types$Vector3f`
import kotlin.math.abs

/**
 * A sensor listener that buffers each IMU sensor event as an IMU sample wrapped in a [SendableWrapper].
 */
class ImuSensorListener() : SampleBuffer<SendableWrapper<`CommotionTaskOuterClass$IMUSample`>>(), SensorEventListener {
    /**
     * Null events are ignored. The sample gets the sensor time only when it lands within one
     * second of the wall clock. Otherwise it has no timestamp and its buffer entry is keyed by
     * receipt time.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            val currentTime = System.currentTimeMillis()
            val hardwareTimestamp = event.timestamp
            val now = System.currentTimeMillis()

            // The sensor timestamp may be relative to boot or to the epoch, in different units.
            // Here, we figure out which interpretation gives us a timestamp that is closest to our current time.
            val timestampCandidates = listOf(
                now - (SystemClock.elapsedRealtimeNanos() - hardwareTimestamp) / 1000000L, // Nanos since boot
                now - (SystemClock.uptimeMillis() * 1000000L - hardwareTimestamp) / 1000000L, // Nanos of uptime
                hardwareTimestamp / 1000000L, // Epoch nanos
                hardwareTimestamp / 1000L, // Epoch micros
                hardwareTimestamp // Epoch millis
            )

            // Takes the candidate nearest the wall clock, then drops it if it is more than 1000 ms
            // away. Example: a boot-relative timestamp 5 ms old gives now - 5 from the first
            // candidate, which wins.
            val timestamp = timestampCandidates.minByOrNull { abs(it - now) }?.takeIf {
                abs(it - now) <= 1000 // Max one second of skew
            }

            // Craft the sample
            val imuSample = `CommotionTaskOuterClass$IMUSample`.newBuilder()
                .setReceivedAt(TimeUtils.toTimestamp(currentTime))
                .setSample(
                    `Types$Vector3f`.newBuilder().setX(event.values[0]).setY(event.values[1])
                        .setZ(event.values[2]).build()
                )
            // Only set the hardware timestamp if we are somewhat confident that it is correct
            timestamp?.let { imuSample.setTimestamp(TimeUtils.toTimestamp(timestamp)) }

            // Add sample to buffer
            add(SendableWrapper(imuSample.build(), timestamp ?: currentTime))
        }
    }

    /**
     * Accuracy changes are ignored; samples are buffered whatever accuracy is reported.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
