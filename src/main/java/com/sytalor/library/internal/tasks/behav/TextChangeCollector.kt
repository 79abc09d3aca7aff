package com.sytalor.library.internal.tasks.behav

import com.google.protobuf.MessageLite
import nth.protobuf.common.`Types$ListStringValue`

/**
 * Text-change strategy of TextViewCollector: keeps the text after each change (already masked
 * where the view is sensitive) and builds them, in order, into one list. Each build takes the
 * changes collected since the previous one.
 */
class TextChangeCollector : CollectionStrategy<TextChangeData> {
    private val changes = arrayListOf<String>()

    override fun accept(value: TextChangeData) {
        changes.add(value.textAfter ?: "")
    }

    override fun build(): MessageLite.Builder {
        val builder = `Types$ListStringValue`.newBuilder()
        changes.forEach { builder.addValue(it) }
        changes.clear()
        return builder
    }
}
