/*
 * Turns each MotionEvent handed to accept into a TouchMessage.Touch protobuf and appends it to the
 * SampleBuffer this class extends, wrapped in a SendableWrapper with a wall-clock time. Most
 * scalar fields are boxed in Int32/Int64/Float wrapper messages. The event's uptime-based times
 * are kept as they are and also converted to wall-clock times.
 */
package com.sytalor.library.internal.tasks.behav.Commotion

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import com.sytalor.library.internal.Callback
import com.sytalor.library.internal.utils.TimeUtils
import nth.protobuf.android.TouchMessage
import nth.protobuf.common.`Types$FloatValue`
import nth.protobuf.common.`Types$Int32Value`
import nth.protobuf.common.`Types$Int64Value`

/**
 * Listens to touch events on the screen.
 */
class TouchEventListener() : SampleBuffer<SendableWrapper<TouchMessage.Touch>>(), Callback {
    /**
     * Input that is not a MotionEvent is dropped silently, so nothing is buffered for it.
     */
    override fun accept(value: Any) {
        if (value is MotionEvent) {
            val currentTime = System.currentTimeMillis()
            val hardwareTimestamp = value.eventTime
            // MotionEvent times use the SystemClock.uptimeMillis base, so adding the offset
            // between the wall clock and uptime gives an epoch time. For example, eventTime
            // 50,000, uptime 50,020 and currentTime 1,000,000 give 999,980, which is 20 ms ago.
            val resolvedAbsolute =
                hardwareTimestamp - SystemClock.uptimeMillis() + currentTime

            // The plain x, y, pressure, size and tool fields come from the first pointer only.
            // getToolType(0) does the same. Other pointers show up only in pointerCount.
            val builder = TouchMessage.Touch.newBuilder()
                .setTimestamp(TimeUtils.toTimestamp(value.eventTime))
                .setActionMaskedType(`Types$Int32Value`.newBuilder().setValue(value.action).build())
                .setPointerCount(`Types$Int32Value`.newBuilder().setValue(value.pointerCount).build())
                .setPressure(`Types$FloatValue`.newBuilder().setValue(value.pressure).build())
                .setPosition(
                    TouchMessage.Position.newBuilder()
                        .setX(`Types$FloatValue`.newBuilder().setValue(value.x).build())
                        .setY(`Types$FloatValue`.newBuilder().setValue(value.y).build()).build()
                )
                .setSource(`Types$Int32Value`.newBuilder().setValue(value.source).build())
                .setDeviceId(`Types$Int32Value`.newBuilder().setValue(value.deviceId).build())
                .setDownTimestamp(`Types$Int64Value`.newBuilder().setValue(value.downTime).build())
                .setFlags(`Types$Int32Value`.newBuilder().setValue(value.flags).build())
                .setHistorySize(`Types$Int32Value`.newBuilder().setValue(value.historySize).build())
                .setOrientation(`Types$FloatValue`.newBuilder().setValue(value.orientation).build())
                .setToolMajor(`Types$FloatValue`.newBuilder().setValue(value.toolMajor).build())
                .setToolMinor(`Types$FloatValue`.newBuilder().setValue(value.toolMinor).build())
                .setToolType(`Types$Int32Value`.newBuilder().setValue(value.getToolType(0)).build())
                .setXPrecision(`Types$FloatValue`.newBuilder().setValue(value.xPrecision).build())
                .setYPrecision(`Types$FloatValue`.newBuilder().setValue(value.yPrecision).build())
                .setButtonState(`Types$Int32Value`.newBuilder().setValue(value.buttonState).build())
                .setSize(`Types$FloatValue`.newBuilder().setValue(value.size).build())
                .setAbsoluteTimestamp(TimeUtils.toTimestamp(resolvedAbsolute))
                .setDownAbsoluteTimestamp(
                    TimeUtils.toTimestamp(
                        value.downTime - SystemClock.uptimeMillis() + System.currentTimeMillis()
                    )
                )
            // MotionEvent.getClassification exists only from API 29, so older devices leave this
            // field unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setGestureClassification(
                    `Types$Int32Value`.newBuilder().setValue(value.classification).build()
                )
            }

            val touchSample = builder.build()

            // The wall-clock time, not the raw eventTime, is passed to the wrapper, as the IMU
            // listener does with its timestamp.
            add(SendableWrapper(touchSample, resolvedAbsolute))
        }
    }
}
