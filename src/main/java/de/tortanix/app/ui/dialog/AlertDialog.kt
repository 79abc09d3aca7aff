/*
 * Describes an alert with optional texts and buttons, reporting every button click or cancellation
 * as an Action through one onEvent callback.
 */
package de.tortanix.app.ui.dialog

import de.tortanix.ui.text.UiText

interface AlertDialog : Dialog {
    val title: UiText?
    val message: UiText?
    val positiveButton: UiText?
    val negativeButton: UiText?
    val neutralButton: UiText?
    val cancelable: Boolean
    val onEvent: (Action) -> Unit

    sealed interface Action {
        data object ClickPositive : Action
        data object ClickNegative : Action
        data object ClickNeutral : Action
        data object Cancel : Action
    }
}
