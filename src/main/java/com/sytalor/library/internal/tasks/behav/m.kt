package com.sytalor.library.internal.tasks.behav

import android.view.MotionEvent
import nth.protobuf.android.EventOuterClass.Event

/**
 * Touch collector of TouchEventTask (the name the task gives it): counts touches up to the limit;
 * a tells whether the limit is reached and b builds the touches into an Event.
 */
class m(limit: Long, strategy: d) : EventCollector<MotionEvent>(limit, strategy) {
    fun a(): Boolean = isLimitReached()

    fun b(): Event.Builder = buildMessage() as Event.Builder
}
