/*
 * Checks how UiText values resolve against the application's resources: a string resource, a plain
 * string, the empty text from null.orEmpty(), and text assembled with buildUiText. It also covers
 * the equality and fallback rules.
 */
package de.tortanix.ui.text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiTextTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun resolvesTextsResourcesAndBuiltTexts() {
        assertEquals("Select", de.tortanix.feature.R.string.action_select.toUiText().toString(resources))
        assertEquals("plain", "plain".toUiText().toString(resources))
        assertEquals("", null.orEmpty().toString(resources))
        // appendIfNotEmpty with no argument is the only call between the two appends, and the
        // result "a Select" has a space there.
        val built = buildUiText { append("a"); appendIfNotEmpty(); append(de.tortanix.feature.R.string.action_select.toUiText()) }
        assertEquals("a Select", built.toString(resources))
    }

    @Test
    fun resourceTextsMatchOnTheirResourceAlone() {
        // Two resources with the same id compare equal even though their second arguments differ,
        // while two nulls do not count as equal.
        assertTrue(UiText.Resource(1, "x").isEqualTo(UiText.Resource(1, "y")))
        assertFalse(null.isEqualTo(null))
        // The empty string gives way to the fallback text.
        assertEquals("fallback", "".toUiTextOr("fallback".toUiText()).toString(resources))
    }
}
