/*
 * Computes how much of the current 30-second window of the wall clock is left, then turns such a
 * Duration into a countdown State. The State holds padded text, a percentage of
 * CountDownContract.totalDuration, and colour resources that switch once the time drops to
 * criticalDuration.
 */
package de.tortanix.bela.bcc.feature.code

import de.tortanix.bela.bcc.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import java.time.LocalDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// Time left until the next full 30-second step of the current minute.
fun getRemainingTimeStepSeconds(): Duration {
    // Seconds 0 to 29 count toward 30 and seconds 30 to 59 count toward 60. At second 42 this
    // gives 18s, and at second 5 it gives 25s, so the result always lies between 1s and 30s.
    val remainingTimeStepSeconds = LocalDateTime.now().second
        .let { (if (it >= 30) 60.seconds else 30.seconds).minus(it.seconds) }

    return remainingTimeStepSeconds
}

fun Duration.toCountDown() = CountDownContract.State(
    countDownText(),
    divideToPercent(CountDownContract.totalDuration),
    foregroundColor(),
    backgroundColor(),
)

private fun Duration.backgroundColor(): Int {
    // Strictly greater keeps the _100 colour; exactly criticalDuration already switches to _0.
    return if (this > CountDownContract.criticalDuration) {
        R.color.progressBar_background_100
    } else {
        R.color.progressBar_background_0
    }
}

private fun Duration.foregroundColor(): Int {
    return if (this > CountDownContract.criticalDuration) {
        R.color.progressBar_foreground_100
    } else {
        R.color.progressBar_foreground_0
    }
}

/**
 * Drops the fraction and then adds one, so 4.3s shows as "05".
 */
private fun Duration.countDownText(): UiText = this
    .inWholeSeconds.inc()
    .toString()
    .padStart(2, padChar = '0')
    .toUiText()

/**
 * 15s of a 30s total gives 50.
 */
private fun Duration.divideToPercent(total: Duration): Int =
    (100 * (this / total)).toInt()
