/*
 * Counts values delivered through Callback and forwards each to a collection strategy until the
 * limit is reached; accepting, the limit check and building the message share one lock.
 */
package com.sytalor.library.internal.tasks.behav

import com.sytalor.library.internal.Callback
import com.sytalor.library.internal.loggers.Logger
import com.google.protobuf.MessageLite

abstract class EventCollector<StrategyType : Any>(val limit: Long, val strategy: CollectionStrategy<StrategyType>):
    Callback {
    protected val tag = "EventCollector"
    protected val lock = Any()
    var count = 0
        protected set

    fun isLimitReached(): Boolean {
        synchronized(lock)
        {
            return limit <= count
        }
    }

    override fun accept(value: Any) {
        try {
            synchronized(lock) {
                // Values arriving at or beyond the limit are dropped silently; a limit of 0
                // accepts nothing.
                if (limit <= count) {
                    return@synchronized;
                }

                // If the strategy throws, count stays unchanged and the exception is only logged.
                strategy.accept(value as StrategyType);
                count++;
            }
        } catch (e: Exception) {
            Logger.error(tag, "update", e)
        }
    }

    fun buildMessage(): MessageLite.Builder {
        synchronized(lock) {
            return strategy.build()
        }
    }
}
