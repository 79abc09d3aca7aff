/*
 * Builds the rows of the account details screen from an Account, and lets the screen state take
 * that row list along with a loading flag. Each row block sets an icon, an optional caption and a
 * text, plus a click handler that sends one specific Action to the caller's onEvent callback.
 * DetailsBuilder keeps the rows in the order they are declared, and build() returns them. The
 * first rows show personal data and fall back to a "not specified" text when a value is missing;
 * the last three are captionless action rows.
 */
package de.tortanix.user.feature.account.detail

import de.tortanix.ui.Details
import de.tortanix.ui.DetailsBuilder
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.toUiTextOr
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.Person
import de.tortanix.user.feature.R
import de.tortanix.user.feature.dateOfBirthText
import de.tortanix.user.feature.getSalutedFullName
import de.tortanix.whitelabel.feature.util.AddressUtils

/**
 * Returns a new State via copy, so every field other than details and isLoading carries over
 * unchanged.
 */
fun AccountDetailsContract.State.update(details: List<Details>, isLoading: Boolean) =
    copy(details = details, isLoading = isLoading)

fun Account.getDetails(onEvent: (AccountDetailsContract.Action) -> Unit): List<Details> = DetailsBuilder().apply {

    row {
        iconStart = R.drawable.ic_user.toUiImage()
        caption = R.string.name.toUiText()
        text1 = getSalutedFullName()
        onClick = { onEvent(AccountDetailsContract.Action.UpdateUser) }
    }

    row {
        iconStart = R.drawable.ic_date.toUiImage()
        caption = R.string.date_of_birth.toUiText()
        // Requires user to be a Person; any other user type makes the cast throw
        // ClassCastException while the list is built.
        text1 = (user as Person).dateOfBirthText.toUiTextOr(R.string.not_specified)
        onClick = { onEvent(AccountDetailsContract.Action.UpdateDateOfBirth) }
    }

    row {
        iconStart = R.drawable.ic_address.toUiImage()
        caption = R.string.address.toUiText()
        // A null address makes let yield null, so toUiTextOr shows not_specified instead of a
        // formatted address.
        text1 = user.address?.let { with(AddressUtils) { it.asFullAddressText() } }.toUiTextOr(R.string.not_specified)
        onClick = { onEvent(AccountDetailsContract.Action.UpdateAddress) }
        divider = true
    }

    row {
        iconStart = R.drawable.ic_email.toUiImage()
        caption = R.string.email.toUiText()
        // Unlike the mobile number below, the email gets no not_specified fallback.
        text1 = user.email.toUiText()
        onClick = { onEvent(AccountDetailsContract.Action.UpdateEmail) }
        divider = true
    }

    row {
        iconStart = R.drawable.ic_mobile.toUiImage()
        caption = R.string.mobile_number.toUiText()
        text1 = user.mobileNumber.toUiTextOr(R.string.not_specified)
        onClick = { onEvent(AccountDetailsContract.Action.UpdateMobile) }
        divider = true
    }

    row {
        iconStart = R.drawable.ic_password.toUiImage()
        text1 = R.string.update_password.toUiText()
        onClick = { onEvent(AccountDetailsContract.Action.UpdatePassword) }
        divider = true
    }

    row {
        iconStart = R.drawable.ic_info.toUiImage()
        text1 = R.string.delete_account.toUiText()
        onClick = { onEvent(AccountDetailsContract.Action.DeleteAccount) }
        divider = true
    }

    row {
        iconStart = R.drawable.ic_logout.toUiImage()
        text1 = R.string.logout.toUiText()
        onClick = { onEvent(AccountDetailsContract.Action.Logout) }
        divider = true
    }
}.build()
