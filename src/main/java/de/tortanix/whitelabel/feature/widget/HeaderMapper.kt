/*
 * Binds `HeaderContract` to a `HeaderView`: reports button clicks and applies state.
 */
package de.tortanix.whitelabel.feature.widget

import de.tortanix.ui.text.hideAndClear
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.setVisible

fun HeaderView.setAction(onEvent: (HeaderContract.Action) -> Unit = {}) = with(viewBinding) {
    buttonAction.setOnClickListener { onEvent(HeaderContract.Action.ClickAction) }
}

fun HeaderView.setState(state: HeaderContract.State) = with(viewBinding) {
    tvTitle.showWithText(state.title)

    // A null action hides the button and clears its text.
    state.action?.let {
        buttonAction.showWithText(it)
    } ?: buttonAction.hideAndClear()

    // The whole header is visible only when there is a title.
    setVisible(state.title != null)
}
