package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.model.CountryCode
import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.model.Salutation
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.feature.paymentmethod.validation.IBAN
import de.tortanix.whitelabel.domain.model.AddressImpl

/**
 * True only when no field has an error; an absent state field counts as having none.
 */
internal fun AddSepaContract.Form.isValid(): Boolean {
    return errors.isEmpty()
}

/**
 * Recomputed on each access; listOfNotNull drops fields without an error.
 */
private val AddSepaContract.Form.errors: List<UiText>
    get() = listOfNotNull(
        iban.error,
        bic.error,
        nameOfBank.error,
        acceptSepaMandate.error,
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
        updateProfile.error
    )

/**
 * Does not check isValid; callers check it first. salutation.option must be a Salutation or null
 * and countryCode.option a CountryCode or null, or the cast throws.
 */
internal fun AddSepaContract.Form.toRequest(): UserSepaContracts.AddSepa.Request {
    return UserSepaContracts.AddSepa.Request(
        iban = IBAN.unmask(iban.text),
        bic = bic.text,
        nameOfBank = nameOfBank.text,
        cardHolder = CardHolder(
            salutation.option as Salutation?,
            firstName.text,
            lastName.text,
            dateOfBirth.date,
            null,
            null,
            null,
            null
        ),
        address = AddressImpl(
            street = street.text,
            houseNumber = houseNumber.text,
            addressLine2 = addressLine2.text,
            city = city.text,
            postalCode = postalCode.text,
            state = state?.text,
            countryCode = (countryCode.option as CountryCode?)?.code
        ),
        updateCustomerAddress = updateProfile.checked
    )
}
