/*
 * Runs DisplayTask and reads its result with a minimal wire-format reader, checking one display
 * entry whose fields 6 and 7 hold the system display's pixel width and height.
 */
package com.sytalor.library.internal

import android.content.res.Resources
import com.google.protobuf.CodedInputStream
import com.sytalor.library.internal.tasks.early.DisplayTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisplayTaskTest {

    /** Field number -> raw values of one serialized message (varints as Long, messages as bytes). */
    private fun fields(bytes: ByteArray): Map<Int, List<Any>> {
        val input = CodedInputStream.newInstance(bytes)
        val out = linkedMapOf<Int, MutableList<Any>>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) return out
            // The tag's low three bits give the wire type: 2 is read as bytes, anything else as a
            // varint; tag 10 gives field 1, type 2.
            val value: Any = if (tag and 7 == 2) input.readByteArray() else input.readInt64()
            out.getOrPut(tag ushr 3) { arrayListOf() } += value
        }
    }

    /**
     * The field holds a nested message whose field 1 carries the number.
     */
    private fun int32(message: Map<Int, List<Any>>, field: Int) =
        fields(message.getValue(field).single() as ByteArray)[1]?.single() ?: 0L // proto3 leaves 0 out

    @Test
    fun displayTaskFillsItsMessageFromTheDevice() {
        val task = DisplayTask()
        task.Run()

        val displays = fields(task.result).getValue(1)
        assertEquals(1, displays.size)
        val display = fields(displays.single() as ByteArray)
        val metrics = Resources.getSystem().displayMetrics
        assertEquals(0L, int32(display, 1))
        assertEquals(metrics.widthPixels.toLong(), int32(display, 6))
        assertEquals(metrics.heightPixels.toLong(), int32(display, 7))
    }
}
