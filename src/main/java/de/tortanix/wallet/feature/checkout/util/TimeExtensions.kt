/*
 * Formatting helpers that turn durations and date-times into UiText for display.
 */
package de.tortanix.wallet.feature.checkout.util

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toString
import de.tortanix.ui.text.toUiText

import java.time.LocalDateTime
import java.time.format.FormatStyle

import kotlin.time.Duration

/**
 * Minutes are not capped at 59: 75 seconds gives 1:15 and 3605 seconds gives 60:05.
 */
fun Duration.asCountdownText(): UiText = "${inWholeMinutes}:${"${inWholeSeconds % 60}".padStart(2, '0')}".toUiText()

fun LocalDateTime.asTimestampText(): UiText = toString(FormatStyle.MEDIUM, FormatStyle.MEDIUM).toUiText()
