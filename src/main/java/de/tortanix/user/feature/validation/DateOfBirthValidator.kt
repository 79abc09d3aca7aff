package de.tortanix.user.feature.validation

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.DateFieldValidator
import de.tortanix.user.domain.model.minAgeAsMaxDate
import de.tortanix.user.feature.R

/**
 * A date of birth must lie in the past and, when minAge is given, at least minAge years back.
 */
class DateOfBirthValidator(minAge: Int?, isRequired: Boolean) : DateFieldValidator(
    maxDate = minAge?.minAgeAsMaxDate() ?: 0.minAgeAsMaxDate(),
    maxDateError = minAge?.let { R.string.error_min_age.toUiText(it) } ?: R.string.error_date_of_birth_future.toUiText(),
    mandatory = isRequired,
)
