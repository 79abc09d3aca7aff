package com.sytalor.library.internal.tasks.behav

import com.google.protobuf.MessageLite

/**
 * What an EventCollector does with each accepted event, and how it builds them into a message.
 */
interface CollectionStrategy<T : Any> {
    fun accept(value: T)

    fun build(): MessageLite.Builder
}
