package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.model.toCountryCode
import de.tortanix.ui.text.CheckboxField
import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.getDisplayText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.CheckboxValidator
import de.tortanix.user.domain.model.minAgeAsMaxDate
import de.tortanix.user.feature.getDisplayText
import de.tortanix.user.feature.validation.AddressLine2Validator
import de.tortanix.user.feature.validation.CityValidator
import de.tortanix.user.feature.validation.CountryCodeValidator
import de.tortanix.user.feature.validation.DateOfBirthValidator
import de.tortanix.user.feature.validation.HouseNumberValidator
import de.tortanix.user.feature.validation.NameValidator
import de.tortanix.user.feature.validation.PostalCodeValidator
import de.tortanix.user.feature.validation.SalutationValidator
import de.tortanix.user.feature.validation.StreetValidator
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.validation.BicSwiftCodeValidator
import de.tortanix.wallet.feature.paymentmethod.validation.GermanIbanValidator
import de.tortanix.wallet.feature.paymentmethod.validation.NameOfBankValidator

/**
 * An existing form is always kept, so a later settings emission never overwrites what the user has
 * typed. The form is built from settings only while it is still null. If settings are also null,
 * the form stays null. isLoading is replaced on every call.
 */
fun AddSepaContract.State.update(
    settings: UserSepaContracts.AddSepa.Settings?,
    isLoading: Boolean
): AddSepaContract.State = copy(
    isLoading = isLoading,
    form = form ?: settings?.toForm()
)

private fun UserSepaContracts.AddSepa.Settings.toForm() = AddSepaContract.Form(
    iban = TextField(
        initialValue = "",
        placeholder = R.string.iban.toUiText(),
        validator = GermanIbanValidator(isRequired = true)
    ),
    bic = TextField(
        initialValue = "",
        placeholder = R.string.bic.toUiText(),
        validator = BicSwiftCodeValidator(isRequired = false)
    ),
    nameOfBank = TextField(
        initialValue = "",
        placeholder = R.string.name_of_bank.toUiText(),
        validator = NameOfBankValidator(isRequired = true)
    ),
    sepaMandateText = R.string.sepa_mandate_text.toUiText(paymentMethod.creditorId),
    sepaMandateChecked = CheckboxField(
        initialValue = false,
        placeholder = R.string.accept_sepa_mandate.toUiText(),
        validator = CheckboxValidator(isRequired = true)
    ),
    salutation = SelectField(
        selection = user.salutation,
        items = paymentMethod.requirements.salutations,
        placeholder = R.string.salutation.toUiText(),
        initialValue = user.salutation?.getDisplayText().orEmpty(),
        validator = SalutationValidator(isRequired = true)
    ),
    firstName = TextField(
        placeholder = R.string.first_name.toUiText(),
        initialValue = user.firstName,
        validator = NameValidator(isRequired = true)
    ),
    lastName = TextField(
        placeholder = R.string.last_name.toUiText(),
        initialValue = user.lastName,
        validator = NameValidator(isRequired = true)
    ),
    dateOfBirth = DateField(
        placeholder = R.string.date_of_birth.toUiText(),
        initialValue = user.dateOfBirth,
        maxDate = paymentMethod.requirements.minAge?.minAgeAsMaxDate(),
        initialValueText = user.dateOfBirth?.getDisplayText().orEmpty(),
        validator = DateOfBirthValidator(
            minAge = paymentMethod.requirements.minAge,
            isRequired = true
        )
    ),
    street = TextField(
        placeholder = R.string.street.toUiText(),
        initialValue = user.address?.street.orEmpty(),
        validator = StreetValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    houseNumber = TextField(
        placeholder = R.string.house_number.toUiText(),
        initialValue = user.address?.houseNumber.orEmpty(),
        validator = HouseNumberValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    addressLine2 = TextField(
        placeholder = R.string.address_line_2.toUiText(),
        initialValue = user.address?.addressLine2.orEmpty(),
        validator = AddressLine2Validator()
    ),
    city = TextField(
        placeholder = R.string.city.toUiText(),
        initialValue = user.address?.city.orEmpty(),
        validator = CityValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    postalCode = TextField(
        placeholder = R.string.postal_code.toUiText(),
        initialValue = user.address?.postalCode.orEmpty(),
        validator = PostalCodeValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    region = null,
    countryCode = SelectField(
        selection = user.address?.countryCode?.toCountryCode(),
        items = paymentMethod.requirements.countryCodes.map { it.toCountryCode() },
        placeholder = R.string.country.toUiText(),
        initialValue = user.address?.countryCode?.toCountryCode()?.displayText.orEmpty(),
        validator = CountryCodeValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    applyUserData = CheckboxField(
        initialValue = false,
        placeholder = R.string.add_pm_apply_user_data.toUiText(),
        validator = null
    )
)
