package de.tortanix.bela.tracking.profiling

import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The profiling session that the app starts (AppInitializer, then the login screen): every call carries its
 * session id in the Profiling header, and once the submitted login's profiling succeeded, its attempt reference.
 */
@RunWith(AppTestRunner::class)
class ProfilingHeaderTest {

    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    @Test
    fun loginCarriesTheAttemptReferenceAfterProfilingSucceeded() {
        app.start()
        val registration = app.backend.requests().first { it.path() == "api/v2.0/access/device" }
        assertNull(registration.profilingAttempt())

        app.logIn()

        val login = app.backend.requests().first { it.path() == "api/v2.0/customers/login" }
        assertEquals(registration.profilingSession(), login.profilingSession())
        assertNotNull(login.profilingAttempt())
    }
}
