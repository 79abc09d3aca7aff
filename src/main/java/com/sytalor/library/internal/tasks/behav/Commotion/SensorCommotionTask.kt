/*
 * Collects accelerometer, gyroscope and touch samples and, on each run, emits unsent touches plus
 * only those IMU samples that fall within a configured window around some touch, each kind capped
 * by a count from the configuration. setupWithConfig applies the configuration and then attaches
 * the listeners; RunImpl picks, marks and prunes samples and detaches listeners whose budget is
 * spent; Finish detaches all of them.
 */
package com.sytalor.library.internal.tasks.behav.Commotion

import android.hardware.Sensor
import com.sytalor.library.internal.AppContextProvider
import com.sytalor.library.internal.EventDispatcher
import com.sytalor.library.internal.EventType
import com.sytalor.library.internal.Marker
import com.sytalor.library.internal.ProfilerOptionsInternal
import com.sytalor.library.internal.TaskLooper
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import nth.protobuf.android.`CommotionTaskOuterClass$CommotionTask` as CommotionTask
import nth.protobuf.android.`CommotionTaskOuterClass$IMUSample` as IMUSample
import nth.protobuf.android.EventOuterClass.Event
import nth.protobuf.android.TouchMessage.Touch
import nth.protobuf.common.ConfigurationOuterClass.Configuration
import kotlin.math.max

class SensorCommotionTask(private val sensorManagerWrapper: SensorRegistry): TaskLooper()
{
    /**
     * Cast to EventDispatcher wherever the touch listener is added or removed, so any value
     * assigned here must be one.
     */
    private var touchSink: Marker? = null
    /**
     * Budgets still allowed to be sent; take returns at most the budget, so a run charges no more
     * than was left, and a run ending at zero or below detaches that listener.
     */
    private var touchRemaining: Int = 0
    private var accelRemaining: Int = 0
    private var gyroRemaining: Int = 0
    var windowBeforeMs = 0L
        private set
    var windowAfterMs = 0L
        private set
    private var touchBuffer: TouchEventListener = TouchEventListener()
    private var accelBuffer: ImuSensorListener = ImuSensorListener()
    private var gyroBuffer: ImuSensorListener = ImuSensorListener()
    private val lock = Any()
    /**
     * Sensor sampling period in microseconds; 10_000 stays in use when the configuration gives no
     * positive interval.
     */
    private var samplingIntervalUs = 10_000
    private var dataLimitReached: Boolean? = false;
    private var dataGatheredInLastRun: Boolean? = true;

    constructor(): this(AndroidSensorRegistry(AppContextProvider.getImplApplicationContext()))

    override fun Finish() {
        synchronized(lock)
        {
            touchSink?.let { (it as EventDispatcher).removeListener(EventType.TOUCH, touchBuffer) }
            sensorManagerWrapper.unregister(accelBuffer)
            sensorManagerWrapper.unregister(gyroBuffer)
        }
    }

    override fun RunImpl(): MessageLiteOrBuilder? {
        val touchSnapshot = touchBuffer.snapshot()
        val accelSnapshot = accelBuffer.snapshot()
        val gyroSnapshot = gyroBuffer.snapshot()

        // Unsent IMU samples are matched against every touch in the snapshot, sent or not, so a
        // sample near an earlier touch can still go out later if not yet pruned.
        val accelInWindow = matchWithinWindow(accelSnapshot.filter { !it.isSent }, touchSnapshot)
        val gyroInWindow = matchWithinWindow(gyroSnapshot.filter { !it.isSent }, touchSnapshot)


        val unsentTouch = (touchSnapshot.filter { !it.isSent })
        // take keeps the buffers' insertion order and sends at most the remaining budget; the
        // surplus stays unsent for later runs.
        val touchesToSend = unsentTouch.take(touchRemaining)
        val accelToSend = accelInWindow.take(accelRemaining)
        val gyroToSend = gyroInWindow.take(gyroRemaining)

        synchronized(lock)
        {
            touchRemaining -= touchesToSend.size
            accelRemaining -= accelToSend.size
            gyroRemaining -= gyroToSend.size
        }

        // Marking happens after the budgets are charged, and marked wrappers are skipped by the
        // !isSent filters of later runs.
        touchesToSend.forEach(SendableWrapper<Touch>::markSent)
        accelToSend.forEach(SendableWrapper<IMUSample>::markSent)
        gyroToSend.forEach(SendableWrapper<IMUSample>::markSent)

        dataGatheredInLastRun = accelToSend.isNotEmpty() || gyroToSend.isNotEmpty() || touchesToSend.isNotEmpty()

        val builder = Event.newBuilder().setSensors(CommotionTask.newBuilder()
            .addAllAccelerometer(accelToSend.map(SendableWrapper<IMUSample>::data))
            .addAllGyroscope(gyroToSend.map(SendableWrapper<IMUSample>::data)))
            .addAllTouch(touchesToSend.map(SendableWrapper<Touch>::data)
        );

        // Drops anything older than the whole window span, sent or not; e.g. windowBefore 500 ms
        // plus windowAfter 1000 ms prunes samples older than 1500 ms.
        accelBuffer.removeMatching { it.ageMs > windowBeforeMs + windowAfterMs }
        gyroBuffer.removeMatching { it.ageMs > windowBeforeMs + windowAfterMs }
        touchBuffer.removeMatching { it.ageMs > windowBeforeMs + windowAfterMs }

        // Once the touch budget is spent the touch listener is removed and dataLimitReached is
        // set; the IMU listeners below follow their own budgets.
        if (touchRemaining <= 0)
        {
            touchSink?.let { (it as EventDispatcher).removeListener(EventType.TOUCH, touchBuffer) }
            dataLimitReached = true;
        }

        if (accelRemaining <= 0) sensorManagerWrapper.unregister(accelBuffer)
        if (gyroRemaining <= 0) sensorManagerWrapper.unregister(gyroBuffer)

        return Event.newBuilder()
            .mergeFrom(builder.build())
            .build()
    }

    override fun SerializeToProtoBinaryStream(builder: MessageLiteOrBuilder?): ByteArray? {
        // Expects the Event returned by RunImpl; any other value, including null, makes the cast
        // throw.
        return (builder as Event).toByteArray()
    }

    private fun applyConfiguration(configuration: Configuration)
    {
        synchronized(lock)
        {
            touchRemaining = configuration.behavioral.detectors.limits.touchCount;
            accelRemaining = configuration.behavioral.detectors.limits.sensorCount;
            gyroRemaining = configuration.behavioral.detectors.limits.sensorCount;
            // Interval is in seconds: 0.02 becomes 20_000 µs, while 0.002 becomes 2_000 and is
            // raised to the 5_000 µs floor.
            if (configuration.behavioral.commotion.samplingInterval > 0f) // Skip if 0.0f or negative
                samplingIntervalUs = max((configuration.behavioral.commotion.samplingInterval * 1_000_000).toInt(), 5_000); // Enforce a minimum sampling interval
            // Windows are configured in seconds and stored in milliseconds, e.g. 0.5 becomes 500;
            // fractions below a millisecond are truncated.
            windowBeforeMs = (configuration.behavioral.commotion.windowBefore * 1_000).toLong()
            windowAfterMs = (configuration.behavioral.commotion.windowAfter * 1_000).toLong()
        }
    }

    override fun setupWithConfig(profilerOptions: ProfilerOptionsInternal, config: Configuration) {
        synchronized(lock)
        {
            // Configuration is applied first so the registrations below use the configured
            // sampling interval rather than the default.
            applyConfiguration(config);
            touchSink = profilerOptions.options
            touchSink?.let { (it as EventDispatcher).addListener(EventType.TOUCH, touchBuffer) }
            sensorManagerWrapper.register(accelBuffer, Sensor.TYPE_ACCELEROMETER, samplingIntervalUs, handler)
            sensorManagerWrapper.register(gyroBuffer, Sensor.TYPE_GYROSCOPE, samplingIntervalUs, handler)
        }
    }

    /**
     * Keeps, in input order, each measurement stamped within the window of at least one reference;
     * e.g. windowBefore 500, windowAfter 1000 and a touch at 10_000 keep samples from 9_500 to
     * 11_000 inclusive. An empty reference list keeps nothing.
     */
    private fun <T: GeneratedMessageLite<*, *>> matchWithinWindow(measurements: List<SendableWrapper<T>>, referenceList: List<SendableWrapper<*>>): ArrayList<SendableWrapper<T>> {
        val measurementsInWindow = arrayListOf<SendableWrapper<T>>()
        for(measurement in measurements){
            val t = measurement.timestamp

            // keep the measurement if its timestamp lies within
            // [t_m - windowBefore, t_m + windowAfter] of any reference timestamp t_m
            if (referenceList.any { otherMeasurement ->
                val t_m = otherMeasurement.timestamp
                val t_m_minus_delta: Long = t_m - windowBeforeMs
                val t_m_plus_delta: Long = t_m + windowAfterMs

                // if timestamp is within the window
                t in t_m_minus_delta..t_m_plus_delta
            }) {
                measurementsInWindow.add(measurement)
            }
        }
        return measurementsInWindow;
    }
}
