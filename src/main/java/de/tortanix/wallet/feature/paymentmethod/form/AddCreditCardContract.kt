package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.ui.text.UiText
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.contract.UserCreditCardContracts
import de.tortanix.whitelabel.domain.model.AddressImpl

/**
 * Valid only when no field reports an error, and that includes updateAddress.
 */
fun AddCreditCardContract.Form.isValid(): Boolean =
    getErrors().isEmpty()

/**
 * Collects the errors of the card, expiry, CVV, cardholder and address fields plus updateAddress,
 * dropping nulls.
 */
private fun AddCreditCardContract.Form.getErrors(): List<UiText> =
    listOfNotNull(
        cardNumber.error,
        expiryYear.error,
        expiryMonth.error,
        cvv.error,
        salutation.error,
        firstName.error,
        lastName.error,
        dateOfBirth.error,
        street.error,
        houseNumber.error,
        addressLine2.error,
        city.error,
        postalCode.error,
        state?.error,
        countryCode.error,
        updateAddress.error
    )

/**
 * The name field must have a selected option, or the !! throws a NullPointerException.
 * Nationality, email, mobile and phone are always sent as null here.
 */
fun AddCreditCardContract.Form.toRequest(
    code: String,
    token: String
): UserCreditCardContracts.AddCreditCard.Request =
    UserCreditCardContracts.AddCreditCard.Request(
        name.option!!,
        code,
        token,
        "",
        "",
        0,
        0,
        CardHolder(
            salutation = salutation.option,
            firstName = firstName.text,
            lastName = lastName.text,
            dateOfBirth = dateOfBirth.date,
            nationality = null,
            email = null,
            mobileNumber = null,
            phoneNumber = null
        ),
        AddressImpl(
            street = street.text,
            houseNumber = houseNumber.text,
            addressLine2 = addressLine2.text,
            city = city.text,
            postalCode = postalCode.text,
            state = state?.text,
            countryCode = countryCode.option?.code,
        )
    )
