package de.tortanix.preferences.feature.settings

import de.tortanix.preferences.domain.model.Settings
import de.tortanix.preferences.feature.R
import de.tortanix.preferences.feature.nightmode.getDisplayText
import de.tortanix.ui.Details
import de.tortanix.ui.DetailsBuilder
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText

/**
 * Replaces only the rows and the loading flag. copy keeps every other State field as it was.
 */
fun SettingsContract.State.update(details: List<Details>, isLoading: Boolean) = copy(
  details = details,
  isLoading = isLoading
)

/**
 * Builds four rows in a fixed order. Rows change no settings themselves; clicks and toggles are
 * only forwarded as Actions through onEvent.
 */
fun Settings.getDetails(onEvent: (SettingsContract.Action) -> Unit): List<Details> = DetailsBuilder().apply {

  row {
    setIconStart(R.drawable.ic_notifications.toUiImage())
    setText1(R.string.push_notifications.toUiText())
    setText2(R.string.hint_push_notifications.toUiText())
    setDivider(true)

    setOnClick { onEvent(SettingsContract.Action.ClickNotifications) }
  }

  row {
    setIconStart(R.drawable.ic_reporting.toUiImage())
    setText1(R.string.reporting.toUiText())
    setText2(R.string.hint_reporting.toUiText())
    setDivider(true)
    // The switch starts at the stored value. A toggle sends the new checked value and does not
    // write the setting.
    setActionSwitch(reporting)

    setOnCheckedChanged { onEvent(SettingsContract.Action.UpdateReporting(it)) }
  }

  row {
    setIconStart(R.drawable.ic_analytics.toUiImage())
    setText1(R.string.analytics.toUiText())
    setText2(R.string.hint_analytics.toUiText())
    setDivider(true)
    setActionSwitch(analytics)

    setOnCheckedChanged { onEvent(SettingsContract.Action.UpdateAnalytics(it)) }
  }

  row {
    setIconStart(R.drawable.ic_night.toUiImage())
    setText1(R.string.night_mode.toUiText())
    // Shows the current night mode instead of a fixed hint.
    setText2(nightMode.getDisplayText())
    setDivider(true)

    setOnClick { onEvent(SettingsContract.Action.ClickNightMode) }
  }
}.build()
