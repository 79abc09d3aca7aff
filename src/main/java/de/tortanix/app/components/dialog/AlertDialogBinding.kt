package de.tortanix.app.components.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.recyclerview.RecyclerView
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.ui.view.show

/**
 * [ContentAlertDialogBinding]'s [TextView] representing the dialog's title.
 */
private val ContentAlertDialogBinding.title: TextView
    get() = dialogTitle.textView

/**
 * [ContentAlertDialogBinding]'s [TextView] representing the dialog's message.
 */
private val ContentAlertDialogBinding.message: TextView
    get() = dialogMessage.textView

/**
 * [ContentAlertDialogBinding]'s [LinearLayout] representing the buttons group.
 */
private val ContentAlertDialogBinding.buttons: LinearLayout
    get() = dialogButtonPanel.buttons

/**
 * [ContentAlertDialogBinding]'s [MaterialButton] representing the positive button.
 */
val ContentAlertDialogBinding.positiveButton: MaterialButton
    get() = dialogButtonPanel.positiveButton

/**
 * [ContentAlertDialogBinding]'s [MaterialButton] representing the negative button.
 */
val ContentAlertDialogBinding.negativeButton: MaterialButton
    get() = dialogButtonPanel.negativeButton

/**
 * [ContentAlertDialogBinding]'s [MaterialButton] representing the neutral button.
 */
val ContentAlertDialogBinding.neutralButton: MaterialButton
    get() = dialogButtonPanel.neutralButton

/**
 * [ContentAlertDialogBinding]'s [TextInputLayout] representing the input field.
 */
val ContentAlertDialogBinding.textInputLayout: TextInputLayout
    get() = dialogInput.textInputLayout

/**
 * [ContentAlertDialogBinding]'s [TextInputEditText] representing the filed to enter text.
 */
val ContentAlertDialogBinding.editText: TextInputEditText
    get() = dialogInput.editText

/**
 * [ContentAlertDialogBinding]'s [RecyclerView] representing the list items.
 */
val ContentAlertDialogBinding.recyclerView: RecyclerView
    get() = dialogList.recyclerView

/**
 * [ContentAlertDialogBinding]'s [ContentLoadingProgressBar] representing a progress bar.
 */
private val ContentAlertDialogBinding.progressBar: ContentLoadingProgressBar
    get() = dialogProgress.progressBar

/**
 * Sets [title] to [view][title], updates it visibility and updates dialog content view group
 * visibility by showing it if at least one of title, [message] or [textInputLayout] is visible,
 * hiding it otherwise.
 */
internal fun ContentAlertDialogBinding.setTitle(title: UiText?) {
    // The text and visibility must be applied first, because updateContentVisibility reads the
    // views' current visibility.
    this.title.showWithText(title)
    updateContentVisibility()
}

/**
 * Sets [message] to [view][message], updates it visibility and updates dialog content view group
 * visibility by showing it if at least one of [title], message or [textInputLayout] is visible,
 * hiding it otherwise.
 */
internal fun ContentAlertDialogBinding.setMessage(message: UiText?) {
    this.message.showWithText(message)
    // The scroll view follows whether the argument is null, not the message view's resulting
    // visibility.
    scrollView.setVisible(message != null)
    updateContentVisibility()
}

/**
 * Performs certain operations on [positive button][positiveButton] such as click listener, make
 * visible, etc. and updates [buttons]' visibility by showing it if at least one button is visible,
 * hiding it otherwise.
 */
internal fun ContentAlertDialogBinding.withPositiveButton(init: (MaterialButton) -> Unit) {
    // Shown before init so init can still hide it. The panel is updated afterwards, so it sees the
    // final state.
    positiveButton.show()
    init(positiveButton)
    updateButtonPanelVisibility()
}

/**
 * Performs certain operations on [negative button][negativeButton] such as click listener, make
 * visible, etc. and updates [buttons]' visibility by showing it if at least one button is visible,
 * hiding it otherwise.
 */
internal fun ContentAlertDialogBinding.withNegativeButton(init: (MaterialButton) -> Unit) {
    negativeButton.show()
    init(negativeButton)
    updateButtonPanelVisibility()
}

/**
 * Performs certain operations on [neutral button][neutralButton] such as click listener, make
 * visible, etc. and updates [buttons] visibility by showing it if at least one button is visible,
 * hiding it otherwise.
 */
internal fun ContentAlertDialogBinding.withNeutralButton(init: (MaterialButton) -> Unit) {
    neutralButton.show()
    init(neutralButton)
    updateButtonPanelVisibility()
}

/**
 * Performs [init] on [progress bar][progressBar] and updates visibility of dialog content view
 * group.
 */
fun ContentAlertDialogBinding.withProgressBar(init: (ProgressBar) -> Unit) {
    init(progressBar)
    updateContentVisibility()
}

/**
 * Updates [buttons] visibility by showing it if at least one button is visible, hiding it
 * otherwise.
 */
private fun ContentAlertDialogBinding.updateButtonPanelVisibility() {
    // Example: if all three buttons are GONE or INVISIBLE, the whole button panel is hidden. One
    // VISIBLE button keeps it shown.
    buttons.setVisible(listOf(neutralButton, positiveButton, negativeButton).any {
        it.visibility == View.VISIBLE
    })
}

/**
 * Updates dialog content view group by showing it if at least one of [title], [message] or
 * [textInputLayout] is visible, hiding it otherwise.
 */
private fun ContentAlertDialogBinding.updateContentVisibility() {
    // Only title, message and input layout decide this. The progress bar and list are not checked.
    dialogContent.setVisible(listOf<View>(
        title,
        message,
        textInputLayout,
    ).any {
        it.visibility == View.VISIBLE
    })
}

/**
 * Sets [isLoading] to [progressBar] and updates visibility of dialog content view group.
 */
fun ContentAlertDialogBinding.setLoading(isLoading: Boolean) {
    progressBar.setLoading(isLoading)
    updateContentVisibility()
}

/**
 * Shows [textInputLayout] and performs [init] on it.
 */
fun ContentAlertDialogBinding.withTextInputLayout(init: (TextInputLayout) -> Unit) {
    // Content visibility is not recomputed here. It catches up on the next setTitle, setMessage,
    // setLoading or withProgressBar call.
    textInputLayout.show()
    init(textInputLayout)
}

/**
 * Shows [recyclerView] and performs [init] on it.
 */
fun ContentAlertDialogBinding.withRecyclerView(init: (RecyclerView) -> Unit) {
    // The list takes part in neither visibility check.
    recyclerView.show()
    init(recyclerView)
}
