/*
 * Checks that ExecuteSafeInteger turns a throwing collector into an error value carrying the
 * exception's message, or an empty error when there is none, and answers an out-of-range API level
 * with API_NOT_SUPPORTED without calling the collector.
 */
package com.sytalor.library.internal

import nth.protobuf.common.`ErrorOuterClass$Error`
import nth.protobuf.common.`MetaOuterClass$Meta`
import nth.protobuf.common.`Types$Int32Value`
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProtoSafeExecutorTest {

    @Test
    fun throwingCollectorBecomesAnErrorValue() {
        val result = ProtoSafeExecutor.ExecuteSafeInteger { throw IllegalStateException("no modem") }

        val expected = `Types$Int32Value`.newBuilder()
        expected.setError(`ErrorOuterClass$Error`.newBuilder().apply { setMessage("no modem") })
        // Comparing bytes checks the whole message, so any extra field set would fail.
        assertArrayEquals(expected.build().toByteArray(), result.build().toByteArray())
    }

    @Test
    fun collectorThrowingWithoutMessageBecomesAnErrorValue() {
        val result = ProtoSafeExecutor.ExecuteSafeInteger { throw UnsupportedOperationException() }

        val expected = `Types$Int32Value`.newBuilder()
        expected.setError(`ErrorOuterClass$Error`.newBuilder())
        assertArrayEquals(expected.build().toByteArray(), result.build().toByteArray())
    }

    @Test
    fun apiLevelOutOfRangeIsApiNotSupportedAndSkipsTheCollector() {
        var called = false
        // The test treats 36 as outside the accepted range; called stays false.
        val result = ProtoSafeExecutor.ExecuteSafeInteger({ called = true; 1 }, 36)

        val expected = `Types$Int32Value`.newBuilder()
        expected.setMeta(`MetaOuterClass$Meta`.newBuilder().apply { setType(`MetaOuterClass$Meta`.MetaReason.API_NOT_SUPPORTED) })
        assertArrayEquals(expected.build().toByteArray(), result.build().toByteArray())
        assertFalse(called)
    }
}
