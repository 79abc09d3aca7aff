/*
 * Moves another intent's data URI onto this one and clears it on the source, so a later read there
 * finds null.
 */
package de.tortanix.app.components

import android.content.Intent

internal fun Intent.setData(intent: Intent) {
    if (intent.data != null) {
        data = intent.data
        intent.data = null
    }
}
