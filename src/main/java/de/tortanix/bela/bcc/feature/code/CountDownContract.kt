/*
 * Holds the countdown's display state (text, progress and two colours) and its fixed spans of 30
 * and 5 seconds.
 */
package de.tortanix.bela.bcc.feature.code

import androidx.annotation.ColorInt
import de.tortanix.ui.text.UiText
import kotlin.time.Duration.Companion.seconds

object CountDownContract {

    data class State(
        val text: UiText,
        val progress: Int,
        @ColorInt val foregroundColor: Int,
        @ColorInt val backgroundColor: Int
    )

    internal val totalDuration = 30.seconds

    internal val criticalDuration = 5.seconds
}
