/*
 * Wraps a protobuf message with its capture time and a sent flag, letting a sampler emit each item
 * once and drop items by age.
 */
package com.sytalor.library.internal.tasks.behav.Commotion

import com.google.protobuf.GeneratedMessageLite

class SendableWrapper<out T: GeneratedMessageLite<*, *>?>(data: T, val timestamp: Long, sent: Boolean = false)
{
    val data: T = data;
    var isSent: Boolean = sent;
    /**
     * Measured against System.currentTimeMillis, so timestamp must use that clock; a sample
     * stamped 1,500 ms ago reports 1500.
     */
    val ageMs: Long get() = System.currentTimeMillis() - timestamp

    fun markSent()
    {
        isSent = true;
    }

    /**
     * isSent takes part in equality and hashCode, so markSent changes both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendableWrapper<*>) return false

        if (data != other.data) return false
        if (timestamp != other.timestamp) return false
        if (isSent != other.isSent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (isSent) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SendableWrapper(data=$data, timestamp=$timestamp, sent=$isSent)"
    }


}
