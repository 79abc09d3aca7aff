@file:JvmName("EmptyViewKt")

package de.tortanix.ui.view

import de.tortanix.ui.image.setImage
import de.tortanix.ui.text.setText

/**
 * Sets text and applies [state] to the view
 */
fun EmptyView.setState(state: EmptyView.State) {
    // If nothing has read viewBinding yet, this access performs the first inflation.
    viewBinding.apply {
        this.emptyViewIcon.setImage(state.image)
        this.emptyViewText.setText(state.text)
    }
}
