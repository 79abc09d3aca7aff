package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.ui.text.UiText
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import de.tortanix.whitelabel.domain.model.AddressImpl

/**
 * A form counts as valid only when no field reports an error. The state field is checked only when
 * the form has one.
 */
fun AddCardContract.Form.isValid(): Boolean =
    getErrors().isEmpty()

/**
 * Gathers every field's current error and drops the nulls. A missing state field adds nothing.
 */
private fun AddCardContract.Form.getErrors(): List<UiText> =
    listOfNotNull(
        cardNumber.error,
        pin.error,
        scratchCode.error,
        salutation.error,
        firstName.error,
        lastName.error,
        dateOfBirth.error,
        nationality.error,
        street.error,
        houseNumber.error,
        addressLine2.error,
        city.error,
        postalCode.error,
        state?.error,
        countryCode.error,
        email.error,
        phoneNumber.error,
        mobileNumber.error
    )

/**
 * Copies the current field values as they stand and does not check validity itself. Nationality
 * and country code become null when no option is selected.
 */
fun AddCardContract.Form.toRequest(): UserCardContracts.AddCard.Request =
    UserCardContracts.AddCard.Request(
        cardNumber = cardNumber.text,
        pin = pin.text,
        scratchCode = scratchCode.text,
        cardHolder = CardHolder(
            salutation = salutation.option,
            firstName = firstName.text,
            lastName = lastName.text,
            dateOfBirth = dateOfBirth.date,
            nationality = nationality.option?.code,
            email = email.text,
            mobileNumber = mobileNumber.text,
            phoneNumber = phoneNumber.text
        ),
        address = AddressImpl(
            street = street.text,
            houseNumber = houseNumber.text,
            addressLine2 = addressLine2.text,
            city = city.text,
            postalCode = postalCode.text,
            state = state?.text,
            countryCode = countryCode.option?.code,
        )
    )
