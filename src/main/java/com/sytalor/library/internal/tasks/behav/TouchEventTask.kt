/*
 * Gathers touch events through a collector that listens on the dispatcher held by the profiler
 * options, and turns each run's collected data into an Event protobuf. Setup must be called first,
 * because it builds the collector with the sample limit and subscribes it; Finish unsubscribes it.
 * Each run also records whether touches arrived and whether the collector hit its limit.
 */
package com.sytalor.library.internal.tasks.behav

import com.sytalor.library.internal.InterruptibleTask
import com.sytalor.library.internal.ProfilerOptionsInternal
import com.sytalor.library.internal.EventDispatcher
import com.sytalor.library.internal.EventType
import com.sytalor.library.internal.Marker
import com.google.protobuf.MessageLiteOrBuilder
import nth.protobuf.android.EventOuterClass.Event

class TouchEventTask : InterruptibleTask() {
    val type: EventType = EventType.TOUCH

    var sampler: TouchEventCollector? = null
        private set

    var recorder: Marker? = null
        private set
    private var dataLimitReached: Boolean? = false
    private var dataGatheredInLastRun: Boolean? = false

    override fun RunImpl(): MessageLiteOrBuilder {
        var evtBuilder: Event.Builder = Event.newBuilder()

        evtBuilder.mergeFrom(sampler?.buildEvent()?.build())
        // True only when this run's merged event holds at least one touch.
        dataGatheredInLastRun = evtBuilder.touchCount > 0
        dataLimitReached = sampler?.isLimitReached() == true

        return evtBuilder.build()
    }

    override fun SerializeToProtoBinaryStream(result: MessageLiteOrBuilder?): ByteArray {
        return (result as Event).toByteArray()
    }

    fun Setup(profilerOptions: ProfilerOptionsInternal, sampleLimit: Long) {
        recorder = profilerOptions.options
        sampler = TouchCollectionStrategy().let {
            TouchEventCollector(sampleLimit, it)
        }

        // Subscribes the new collector for touch events, casting the options object to
        // EventDispatcher.
        recorder?.let { (it as EventDispatcher).addListener(type, sampler!!) }
    }

    override fun Finish() {
        if (sampler != null && recorder != null) {
            (recorder as EventDispatcher).removeListener(type, sampler!!);
        }
    }
}
