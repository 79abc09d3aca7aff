package de.tortanix.bela.presentation.user

import com.google.android.material.navigation.NavigationView
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** The account jobs, each from the app's start through its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class UserJobsTest {

    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    @Test
    fun logIn() {
        app.start()
        app.logIn()

        val menu = app.activity.findViewById<NavigationView>(R.id.navigationView).menu
        app.until { menu.findItem(R.id.nav_account) != null }
        assertNotNull(menu.findItem(R.id.nav_account))
    }
}
