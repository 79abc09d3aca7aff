package de.tortanix.user.feature.account.update

import de.tortanix.ui.text.UiText

internal fun UpdateUserContract.Form.isValid(): Boolean = errors.isEmpty()

/**
 * The state field is nullable and is only checked when present.
 */
internal val UpdateUserContract.Form.errors: List<UiText>
    get() = listOfNotNull(
        salutation.error,
        title.error,
        firstName.error,
        lastName.error,
        dateOfBirth.error,
        street.error,
        houseNumber.error,
        addressLine2.error,
        city.error,
        postalCode.error,
        state?.error,
        countryCode.error
    )
