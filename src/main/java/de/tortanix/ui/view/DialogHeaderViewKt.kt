/*
 * Pushes a header state into the bound views: title text, optional message text, close icon and
 * close callback.
 */
@file:JvmName("DialogHeaderViewKt")

package de.tortanix.ui.view

import de.tortanix.ui.image.setImage
import de.tortanix.ui.text.showWithText

/**
 * @param state - See [DialogHeader.State]
 */
fun DialogHeaderView.setState(state: DialogHeader.State) {
    viewBinding.apply {
        tvTitle.showWithText(state.title)
        tvMessage.showWithText(state.message)
        buttonClose.setImage(state.closeDrawable)
        buttonClose.setOnClickListener { state.closeAction() }
    }
}
