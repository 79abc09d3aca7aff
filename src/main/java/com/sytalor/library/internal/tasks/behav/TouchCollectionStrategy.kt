package com.sytalor.library.internal.tasks.behav

import android.view.MotionEvent
import com.sytalor.library.internal.tasks.behav.Commotion.TouchEventListener
import nth.protobuf.android.EventOuterClass.Event

/**
 * Touch strategy of TouchEventTask: turns each MotionEvent into a
 * Touch as TouchEventListener does and builds them into one Event. Each build takes the touches
 * collected since the previous one.
 */
class TouchCollectionStrategy : CollectionStrategy<MotionEvent> {
    private val touches = TouchEventListener()

    override fun accept(value: MotionEvent) = touches.accept(value)

    override fun build(): Event.Builder {
        val batch = touches.snapshot()
        touches.removeMatching { it in batch }
        return Event.newBuilder().addAllTouch(batch.map { it.data })
    }
}
