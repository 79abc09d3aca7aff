/*
 * Locks the activity's orientation: landscape where the is_10_inches_tablet resource is true,
 * otherwise portrait, so the choice follows resource qualifiers.
 */
package de.tortanix.app.components

import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import de.tortanix.app.R

internal fun AppCompatActivity.disallowOrientationChange() {
    requestedOrientation = if (resources.getBoolean(R.bool.is_10_inches_tablet)) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
