/*
 * Builds the add-SEPA form state from loaded settings. update refreshes the loading flag and
 * creates a form only when none exists yet, so a later settings emission does not replace what the
 * user has typed. toForm leaves the bank fields blank with their validators. It fills salutation,
 * name, birth date and address from the user's stored data, and takes the option lists, the
 * minimum age and whether the address is required from the payment method's requirements.
 */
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
 * The form is set once: `form ?: settings?.toForm()` keeps an existing form and builds one only
 * while form is null and settings are present. With no form and null settings, the form stays null
 * and only isLoading changes. Example: the first call with settings builds the form. A second call
 * with different settings leaves that form as it is and replaces only isLoading.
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
        text = "",
        label = R.string.iban.toUiText(),
        validator = GermanIbanValidator(mandatory = true)
    ),
    bic = TextField(
        text = "",
        label = R.string.bic.toUiText(),
        validator = BicSwiftCodeValidator(mandatory = false)
    ),
    nameOfBank = TextField(
        text = "",
        label = R.string.name_of_bank.toUiText(),
        validator = NameOfBankValidator(mandatory = true)
    ),
    sepaText = R.string.sepa_mandate_text.toUiText(paymentMethod.creditorId.orEmpty()),
    acceptSepaMandate = CheckboxField(
        checked = false,
        label = R.string.accept_sepa_mandate.toUiText(),
        validator = CheckboxValidator(mandatory = true)
    ),
    salutation = SelectField(
        option = user.salutation,
        options = paymentMethod.requirements.salutations,
        label = R.string.salutation.toUiText(),
        text = user.salutation?.getDisplayText().orEmpty(),
        validator = SalutationValidator(isRequired = true)
    ),
    firstName = TextField(
        label = R.string.first_name.toUiText(),
        text = user.firstName,
        validator = NameValidator(isRequired = true)
    ),
    lastName = TextField(
        label = R.string.last_name.toUiText(),
        text = user.lastName,
        validator = NameValidator(isRequired = true)
    ),
    dateOfBirth = DateField(
        label = R.string.date_of_birth.toUiText(),
        date = user.dateOfBirth,
        maxDate = paymentMethod.requirements.minAge?.minAgeAsMaxDate(),
        text = user.dateOfBirth?.getDisplayText().orEmpty(),
        validator = DateOfBirthValidator(
            minAge = paymentMethod.requirements.minAge,
            isRequired = true
        )
    ),
    street = TextField(
        label = R.string.street.toUiText(),
        text = user.address?.street.orEmpty(),
        validator = StreetValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    houseNumber = TextField(
        label = R.string.house_number.toUiText(),
        text = user.address?.houseNumber.orEmpty(),
        validator = HouseNumberValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    addressLine2 = TextField(
        label = R.string.address_line_2.toUiText(),
        text = user.address?.addressLine2.orEmpty(),
        validator = AddressLine2Validator()
    ),
    city = TextField(
        label = R.string.city.toUiText(),
        text = user.address?.city.orEmpty(),
        validator = CityValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    postalCode = TextField(
        label = R.string.postal_code.toUiText(),
        text = user.address?.postalCode.orEmpty(),
        validator = PostalCodeValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    state = null,
    countryCode = SelectField(
        option = user.address?.countryCode?.toCountryCode(),
        options = paymentMethod.requirements.countryCodes.map { it.toCountryCode() },
        label = R.string.country.toUiText(),
        text = user.address?.countryCode?.toCountryCode()?.displayText.orEmpty(),
        validator = CountryCodeValidator(isRequired = paymentMethod.requirements.isAddressRequired)
    ),
    updateProfile = CheckboxField(
        checked = false,
        label = R.string.add_pm_apply_user_data.toUiText(),
        validator = null
    )
)
