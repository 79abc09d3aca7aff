/*
 * Builds dialogs from the AlertDialog and OptionsDialog models inside a TestHostActivity, shows
 * them and checks their bindings. The model's onEvent appends to actions, and FakeHiltApplication
 * records each screen dispatched, so a test can check both the button clicked and the screen
 * reported once the dialog has closed.
 */
package de.tortanix.app.components.dialog

import android.view.View
import org.robolectric.RuntimeEnvironment
import de.tortanix.app.FakeHiltApplication
import de.tortanix.app.TestHostActivity
import de.tortanix.app.ui.dialog.DialogUtil.asDialog
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import de.tortanix.app.ui.dialog.AlertDialog as AlertDialogModel
import de.tortanix.app.ui.dialog.OptionsDialog as OptionsDialogModel

@RunWith(RobolectricTestRunner::class)
@Config(application = FakeHiltApplication::class)
class AlertDialogTest {

    private val actions = mutableListOf<AlertDialogModel.Action>()

    /**
     * screenName is what the dialog reports as a Screen, and neutralButton is null so the test can
     * check that a missing label hides its button.
     */
    private val model = object : AlertDialogModel {
        override val screenName: String? = "delete_list"
        override val title: UiText? = "Delete list".toUiText()
        override val message: UiText? = "The list and its items are removed.".toUiText()
        override val positiveButton: UiText? = "Delete".toUiText()
        override val negativeButton: UiText? = "Cancel".toUiText()
        override val neutralButton: UiText? = null
        override val cancelable: Boolean = true
        override val onEvent: (AlertDialogModel.Action) -> Unit = { actions += it }
    }

    @Test
    fun dialogShowsItsTextsAndButtonsAndReportsTheChoice() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()

        // asDialog only builds the dialog; the visibility and isShown checks below depend on show
        // having run first.
        val dialog = model.asDialog(activity)
        dialog.show()

        with(dialog.viewBinding) {
            assertEquals("Delete list", dialogTitle.textView.text.toString())
            assertEquals("The list and its items are removed.", dialogMessage.textView.text.toString())
            assertEquals("Delete", positiveButton.text.toString())
            assertEquals("Cancel", negativeButton.text.toString())
            assertEquals(View.VISIBLE, positiveButton.visibility)
            assertEquals(View.GONE, neutralButton.visibility)
            assertTrue(root.isShown)

            // One negative click must both dismiss the dialog and send ClickNegative to onEvent;
            // the second part is checked after the binding block.
            negativeButton.performClick()
            assertFalse(root.isShown)
        }
        assertEquals(listOf(AlertDialogModel.Action.ClickNegative), actions)
        // single() fails if the dialog reported its screen zero times or more than once.
        assertEquals("delete_list", (RuntimeEnvironment.getApplication() as FakeHiltApplication).screens.single().name)
    }

    @Test
    fun optionsDialogShowsItsTitleAndStaysWhenNotCancelable() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()

        // cancelable is false, and the trailing lambda ignores every event.
        val dialog = OptionsDialogModel(title = "Salutation".toUiText(), items = listOf("Mr".toUiText()), cancelable = false) {}
            .asDialog(activity)
        dialog.show()
        // Back goes to the dialog that Robolectric last showed, which is this one; since it is not
        // cancelable, it must stay shown, as the last assertion checks.
        ShadowDialog.getLatestDialog().onBackPressed()

        assertEquals("Salutation", dialog.viewBinding.dialogTitle.textView.text.toString())
        assertTrue(dialog.viewBinding.root.isShown)
    }
}
