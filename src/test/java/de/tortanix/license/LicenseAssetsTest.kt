package de.tortanix.license

import de.tortanix.license.domain.model.License
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LicenseAssetsTest {

    // The licence page opens the text the app ships under its asset url; a missing file shows a blank page.
    @Test
    fun everyLicenseTextShipsWithTheApp() {
        val assets = RuntimeEnvironment.getApplication().assets
        License.entries.forEach { license ->
            val text = assets.open(license.url.removePrefix("file:///android_asset/")).bufferedReader().readText()
            assertTrue("${license.name} is empty", text.isNotBlank())
        }
    }
}
