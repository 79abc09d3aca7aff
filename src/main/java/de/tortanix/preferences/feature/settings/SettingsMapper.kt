/*
 * Turns a Settings value into the rows of the settings screen and lets the screen state take new
 * rows and a loading flag. getDetails builds four rows in a fixed order: notifications, reporting,
 * analytics, night mode. Every row sends its user input as a SettingsContract.Action through the
 * one onEvent callback, so the caller decides what each click or toggle does.
 */
package de.tortanix.preferences.feature.settings

import de.tortanix.preferences.domain.model.Settings
import de.tortanix.preferences.feature.R
import de.tortanix.preferences.feature.nightmode.getDisplayText
import de.tortanix.ui.Details
import de.tortanix.ui.DetailsBuilder
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText

/**
 * Returns a copy, so the old State stays unchanged and every other field keeps its value.
 */
internal fun SettingsContract.State.update(details: List<Details>, isLoading: Boolean) = copy(
  details = details,
  isLoading = isLoading
)

internal fun Settings.getDetails(onEvent: (SettingsContract.Action) -> Unit): List<Details> = DetailsBuilder().apply {

  row {
    iconStart = R.drawable.ic_notifications.toUiImage()
    text1 = R.string.push_notifications.toUiText()
    text2 = R.string.hint_push_notifications.toUiText()
    divider = true

    onClick = { onEvent(SettingsContract.Action.ClickNotifications) }
  }

  row {
    iconStart = R.drawable.ic_reporting.toUiImage()
    text1 = R.string.reporting.toUiText()
    text2 = R.string.hint_reporting.toUiText()
    divider = true
    // The switch shows the current reporting flag, and a change sends the new checked value.
    actionSwitch = reporting

    onCheckedChanged = { onEvent(SettingsContract.Action.UpdateReporting(it)) }
  }

  row {
    iconStart = R.drawable.ic_analytics.toUiImage()
    text1 = R.string.analytics.toUiText()
    text2 = R.string.hint_analytics.toUiText()
    divider = true
    actionSwitch = analytics

    onCheckedChanged = { onEvent(SettingsContract.Action.UpdateAnalytics(it)) }
  }

  row {
    iconStart = R.drawable.ic_night.toUiImage()
    text1 = R.string.night_mode.toUiText()
    // Unlike the other rows, this subtitle comes from the current night mode rather than a fixed
    // string.
    text2 = nightMode.getDisplayText()
    divider = true

    onClick = { onEvent(SettingsContract.Action.ClickNightMode) }
  }
}.build()
