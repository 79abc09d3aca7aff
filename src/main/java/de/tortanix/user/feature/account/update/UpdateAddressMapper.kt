/*
 * Converts between an account and the address-update screen's form and state. An account becomes a
 * prefilled form of validated text fields plus a country select field. The form is checked by
 * collecting each field's error, and a form is turned into an account update request that carries
 * only an address. The state update keeps an existing form, so reloading the account does not
 * replace it.
 */
package de.tortanix.user.feature.account.update

import de.tortanix.model.getDisplayText
import de.tortanix.model.toCountryCode
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.feature.R
import de.tortanix.user.feature.validation.AddressLine2Validator
import de.tortanix.user.feature.validation.CityValidator
import de.tortanix.user.feature.validation.CountryCodeValidator
import de.tortanix.user.feature.validation.HouseNumberValidator
import de.tortanix.user.feature.validation.PostalCodeValidator
import de.tortanix.user.feature.validation.StreetValidator
import de.tortanix.whitelabel.domain.model.AddressImpl

/**
 * The form is built from the account only when none exists yet, so edits already made survive a
 * reload; if both the form and the account are null, the form stays null.
 */
internal fun UpdateAddressContract.State.update(
    account: Account?,
    isLoading: Boolean,
) = copy(
    form = form ?: account?.toUpdateAddressForm(),
    isLoading = isLoading,
)

/**
 * The five leading nulls fill the request's other positional parameters, leaving the address as
 * the only value set; state is null when the form has no state field, and countryCode is null when
 * no option is selected.
 */
internal fun UpdateAddressContract.Form.toRequest() = AccountContracts.Update.Request(
    null,
    null,
    null,
    null,
    null,
    address = AddressImpl(
        street = street.text,
        houseNumber = houseNumber.text,
        addressLine2 = addressLine2.text,
        city = city.text,
        postalCode = postalCode.text,
        state = state?.text,
        countryCode = countryCode.option?.code,
    ),
)

/**
 * Valid exactly when no field, including a present state field, reports an error.
 */
internal fun UpdateAddressContract.Form.isValid() = errors.isEmpty()

/**
 * Errors follow field order; fields without an error and a null state field add nothing, so a form
 * with no errors yields an empty list.
 */
internal val UpdateAddressContract.Form.errors: List<UiText>
    get() = listOfNotNull(
        street.error,
        houseNumber.error,
        addressLine2.error,
        city.error,
        postalCode.error,
        state?.error,
        countryCode.error,
    )

/**
 * Missing address parts start as empty text, the state field is omitted, and the country options
 * come from the account's settings, with the saved country preselected when present.
 */
internal fun Account.toUpdateAddressForm(): UpdateAddressContract.Form = UpdateAddressContract.Form(
    street = TextField(
        text = user.address?.street.orEmpty(),
        label = R.string.street.toUiText(),
        validator = StreetValidator(false),
    ),
    houseNumber = TextField(
        text = user.address?.houseNumber.orEmpty(),
        label = R.string.house_number.toUiText(),
        validator = HouseNumberValidator(false),
    ),
    addressLine2 = TextField(
        text = user.address?.addressLine2.orEmpty(),
        label = R.string.address_line_2.toUiText(),
        validator = AddressLine2Validator(),
    ),
    city = TextField(
        text = user.address?.city.orEmpty(),
        label = R.string.city.toUiText(),
        validator = CityValidator(false),
    ),
    postalCode = TextField(
        text = user.address?.postalCode.orEmpty(),
        label = R.string.postal_code.toUiText(),
        validator = PostalCodeValidator(false),
    ),
    state = null,
    countryCode = SelectField(
        options = settings.countryCodes.map { it.toCountryCode() },
        option = user.address?.countryCode?.toCountryCode(),
        text = user.address?.countryCode?.getDisplayText().orEmpty(),
        label = R.string.country.toUiText(),
        validator = CountryCodeValidator(false),
    ),
    submitButtonText = R.string.action_apply.toUiText(),
)
