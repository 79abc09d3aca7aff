package com.sytalor.library.internal.tasks.behav

import android.view.MotionEvent
import nth.protobuf.android.EventOuterClass.Event

/**
 * Touch collector of TouchEventTask: counts touches up to the limit; buildEvent builds the
 * touches into an Event.
 */
class TouchEventCollector(limit: Long, strategy: TouchCollectionStrategy) : EventCollector<MotionEvent>(limit, strategy) {
    fun buildEvent(): Event.Builder = buildMessage() as Event.Builder
}
