/*
 * Checks three views from the ui package under the app theme. ListItemView shows only the texts
 * and controls that were set, EmptyView shows its state's text, and setSurfaceBackground paints a
 * view in the theme's colour.
 */
package de.tortanix.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import de.tortanix.ui.text.toUiText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListItemViewTest {

    /**
     * Wrapping the application in AppTheme gives the views the theme attributes they resolve, such
     * as the surface colour checked below.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), de.tortanix.bela.R.style.AppTheme)

    @Test
    fun rowInflatesItsLayoutAndShowsOnlyTheTextsSet() {
        val item = ListItemView(context)
        item.setBody1("Milk".toUiText())
        item.setCheckbox(checked = true, listener = null)

        assertEquals("Milk", item.text1.text.toString())
        assertEquals(View.VISIBLE, item.text1.visibility)
        // text2 and the action switch were never set, so they stay hidden.
        assertEquals(View.GONE, item.text2.visibility)
        assertEquals(true, item.checkbox.isChecked)
        assertEquals(View.GONE, item.actionSwitch.visibility)
    }

    @Test
    fun emptyViewShowsItsText() {
        val view = EmptyView(context)
        view.setState(EmptyView.State("Nothing here".toUiText(), de.tortanix.ui.image.UiImage.Resource(de.tortanix.bela.R.drawable.ic_faq)))

        assertEquals("Nothing here", view.viewBinding.emptyViewText.text.toString())
    }

    @Test
    fun surfaceBackgroundIsTheThemesSurfaceColour() {
        val view = View(context)
        view.setSurfaceBackground()

        // Under AppTheme the surface background is a plain ColorDrawable in white; any other
        // drawable type yields null and fails.
        assertEquals(Color.WHITE, (view.background as? ColorDrawable)?.color)
    }
}
