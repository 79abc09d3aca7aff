/*
 * Checks Profiler's guard rules under Robolectric: initialize refuses null and non-Application
 * contexts, a session begins only once, and finish reports begin then success with one attempt
 * reference. Each refusal surfaces as ProfilerException whose cause names the kind of misuse.
 */
package com.sytalor.library

import android.app.Application
import android.content.ContextWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Records callbacks as strings in call order; errors keep only their message.
     */
    private class Recorder : Listener {
        val events = arrayListOf<String>()
        override fun onBegin(attemptRef: String) { events += "begin:$attemptRef" }
        override fun onSuccess(attemptRef: String) { events += "success:$attemptRef" }
        override fun onError(attemptRef: String, message: String) { events += "error:$message" }
        override fun onCancel() { events += "cancel" }
    }

    /**
     * Profiler is used without an instance, so its session outlives a test; cancel may fail when
     * none is running.
     */
    @After
    fun endSession() {
        runCatching { Profiler.cancel() }
        Profiler.unsetListener()
    }

    private fun refusal(block: () -> Unit): ProfilerException =
        try {
            block()
            fail("ProfilerException expected")
            // fail throws AssertionError, which escapes the catch; this throw only gives the try
            // branch a type.
            throw AssertionError()
        } catch (e: ProfilerException) {
            e
        }

    @Test
    fun initializeRefusesNullAndNonApplicationContext() {
        assertTrue(refusal { Profiler.initialize(0, null) }.cause is IllegalArgumentException)
        assertTrue(refusal { Profiler.initialize(0, ContextWrapper(app)) }.cause is IllegalArgumentException)
    }

    @Test
    fun sessionBeginsOnceAndReportsItsAttemptToTheListener() {
        val listener = Recorder()
        Profiler.initialize(0, app)
        Profiler.setListener(listener)
        Profiler.begin(ProfilerOptions())

        assertTrue(refusal { Profiler.begin(ProfilerOptions()) }.cause is IllegalStateException)
        assertTrue(refusal { Profiler.initialize(0, app) }.cause is IllegalStateException)

        Profiler.finish()
        // The attempt reference is not known beforehand, so it is read back from the first event.
        val ref = listener.events.first().removePrefix("begin:")
        assertEquals(listOf("begin:$ref", "success:$ref"), listener.events)
        assertNotNull(refusal { Profiler.finish() }.cause as? IllegalStateException)
    }
}
