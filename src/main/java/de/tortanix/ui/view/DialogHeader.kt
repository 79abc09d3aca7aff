package de.tortanix.ui.view

import de.tortanix.ui.image.UiImage

/**
 * closeAction is part of data-class equality, and lambdas compare by identity, so two
 * identical-looking states can be unequal.
 */
object DialogHeader {
    /**
     * Bundled state carrier for Dialog header configuration
     *
     * @param title - String
     * @param message - String? (optional)
     * @param closeDrawable - UiImage? (optional)
     * @param closeAction - invoked when the close button is clicked
     */
    data class State(
        val title: String,
        val message: String?,
        val closeDrawable: UiImage?,
        val closeAction: () -> Unit
    )
}
