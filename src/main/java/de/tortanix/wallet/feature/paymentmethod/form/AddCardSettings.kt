/*
 * Builds the starting AddCardContract.Form from an AddCardSettings, which pairs the supported card
 * with the user. Card entry fields start empty, while cardholder, address and contact fields are
 * prefilled from the user. Each field gets a validator whose flag or limit comes from the card's
 * requirements. The salutation and both country selections offer only the options those
 * requirements list.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.model.toCountryCode
import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.User
import de.tortanix.user.feature.getDisplayText
import de.tortanix.user.feature.validation.AddressLine2Validator
import de.tortanix.user.feature.validation.CityValidator
import de.tortanix.user.feature.validation.CountryCodeValidator
import de.tortanix.user.feature.validation.DateOfBirthValidator
import de.tortanix.user.feature.validation.EmailValidator
import de.tortanix.user.feature.validation.HouseNumberValidator
import de.tortanix.user.feature.validation.MobileNumberValidator
import de.tortanix.user.feature.validation.NameValidator
import de.tortanix.user.feature.validation.PhoneNumberValidator
import de.tortanix.user.feature.validation.PostalCodeValidator
import de.tortanix.user.feature.validation.SalutationValidator
import de.tortanix.user.feature.validation.StreetValidator
import de.tortanix.wallet.domain.model.SupportedCard
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.validation.CardNumberValidator
import de.tortanix.wallet.feature.paymentmethod.validation.PinValidator
import de.tortanix.wallet.feature.paymentmethod.validation.ScratchCodeValidator

/**
 * Input for toFormData: paymentMethod.requirements supplies the required flags, minimum age,
 * allowed salutations and country codes, and user supplies the prefilled values.
 */
data class AddCardSettings(
    val paymentMethod: SupportedCard,
    val user: User
)

fun AddCardSettings.toFormData(): AddCardContract.Form =
    AddCardContract.Form(
        cardNumber = TextField(
            text = "",
            label = R.string.card_no.toUiText(),
            validator = CardNumberValidator(true)
        ),
        pin = TextField(
            text = "",
            label = R.string.card_pin.toUiText(),
            validator = PinValidator(false)
        ),
        scratchCode = TextField(
            text = "",
            label = R.string.scratch_code.toUiText(),
            validator = ScratchCodeValidator(false)
        ),
        salutation = SelectField(
            label = R.string.salutation.toUiText(),
            options = paymentMethod.requirements.salutations,
            option = user.salutation,
            text = user.salutation?.getDisplayText().orEmpty(),
            validator = SalutationValidator(paymentMethod.requirements.isCardHolderRequired)
        ),
        firstName = TextField(
            label = R.string.first_name.toUiText(),
            validator = NameValidator(paymentMethod.requirements.isCardHolderRequired),
            text = user.firstName
        ),
        lastName = TextField(
            label = R.string.last_name.toUiText(),
            validator = NameValidator(paymentMethod.requirements.isCardHolderRequired),
            text = user.lastName
        ),
        dateOfBirth = DateField(
            date = user.dateOfBirth,
            label = R.string.date_of_birth.toUiText(),
            validator = DateOfBirthValidator(
                minAge = paymentMethod.requirements.minAge,
                isRequired = paymentMethod.requirements.isCardHolderRequired
            )
        ),
        nationality = SelectField(
            label = R.string.nationality.toUiText(),
            options = paymentMethod.requirements.countryCodes.map { it.toCountryCode() },
            option = null,
            text = UiText.Empty,
            validator = CountryCodeValidator(false)
        ),
        street = TextField(
            label = R.string.street.toUiText(),
            validator = StreetValidator(paymentMethod.requirements.isAddressRequired),
            text = user.address?.street ?: ""
        ),
        houseNumber = TextField(
            label = R.string.house_number.toUiText(),
            validator = HouseNumberValidator(paymentMethod.requirements.isAddressRequired),
            text = user.address?.houseNumber ?: ""
        ),
        addressLine2 = TextField(
            label = R.string.address_line_2.toUiText(),
            validator = AddressLine2Validator(),
            text = user.address?.addressLine2 ?: ""
        ),
        city = TextField(
            label = R.string.city.toUiText(),
            validator = CityValidator(paymentMethod.requirements.isAddressRequired),
            text = user.address?.city ?: ""
        ),
        postalCode = TextField(
            label = R.string.postal_code.toUiText(),
            validator = PostalCodeValidator(paymentMethod.requirements.isAddressRequired),
            text = user.address?.postalCode ?: ""
        ),
        state = null,
        countryCode = SelectField(
            label = R.string.country.toUiText(),
            options = paymentMethod.requirements.countryCodes.map { it.toCountryCode() },
            option = user.address?.countryCode?.toCountryCode(),
            text = user.address?.countryCode?.toCountryCode()?.displayText.orEmpty(),
            validator = CountryCodeValidator(paymentMethod.requirements.isAddressRequired)
        ),
        email = TextField(
            label = R.string.email.toUiText(),
            validator = EmailValidator(false),
            text = user.email
        ),
        phoneNumber = TextField(
            label = R.string.phone_number.toUiText(),
            validator = PhoneNumberValidator(false),
            text = user.phoneNumber ?: ""
        ),
        mobileNumber = TextField(
            label = R.string.mobile_number.toUiText(),
            validator = MobileNumberValidator(false),
            text = user.mobileNumber ?: ""
        )
    )
