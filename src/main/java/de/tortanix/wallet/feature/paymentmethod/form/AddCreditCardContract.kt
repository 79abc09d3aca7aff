/*
 * Defines the arguments, screen state, form fields, user actions and one-shot effects for adding a
 * credit card, plus helpers that check a Form and turn it into an AddCreditCard request. Each
 * field carries its own error, and isValid gathers them through getErrors. toRequest reads the
 * selected and typed values into a CardHolder and an AddressImpl but performs no validation
 * itself, so checking isValid comes first.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.os.Parcelable
import de.tortanix.app.ui.dialog.Dialog
import de.tortanix.app.ui.message.Message
import de.tortanix.model.CountryCode
import de.tortanix.ui.text.CheckboxField
import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.model.Salutation
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.contract.UserCreditCardContracts
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.AddressImpl
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * The form counts as valid exactly when getErrors finds no field error.
 */
fun AddCreditCardContract.Form.isValid(): Boolean =
    getErrors().isEmpty()

/**
 * Collects the non-null errors in form order, and a null state field contributes nothing through
 * state?.error. The name selection and autoValidate take no part in this check.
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
 * Requires name to have a selected option, since with none the !! throws NullPointerException. The
 * two empty strings and the two zeros fill request slots by position. The cardholder is sent
 * without nationality, email or phone numbers. In the address, a missing country selection or a
 * null state field becomes null.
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
            nationalityCountryCode = null,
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

object AddCreditCardContract {

    // Made Parcelable through @Parcelize so the card code can be placed in an Android Bundle.
    @Parcelize
    data class Arguments(
        val code: String,
    ) : Parcelable

    // form is nullable, so a state can exist before its Form is built, and code is internal and
    // may be null.
    data class State(
        internal val code: String?,
        val title: String,
        val subtitle: String?,
        val form: Form?,
        val isLoading: Boolean,
    )

    // Immutable snapshot of every input. When state is null it is skipped by getErrors and sent as
    // a null state in the request, and autoValidate defaults to false.
    data class Form(
        val name: SelectField<String>,
        val cardNumber: TextField,
        val expiryMonth: TextField,
        val expiryYear: TextField,
        val cvv: TextField,
        val salutation: SelectField<Salutation>,
        val firstName: TextField,
        val lastName: TextField,
        val dateOfBirth: DateField,
        val street: TextField,
        val houseNumber: TextField,
        val addressLine2: TextField,
        val city: TextField,
        val postalCode: TextField,
        val state: TextField?,
        val countryCode: SelectField<CountryCode>,
        val updateAddress: CheckboxField,
        val autoValidate: Boolean = false,
    )

    // Events from the screen: Changed actions carry the new input value, Click actions and Submit
    // carry no data.
    sealed interface Action {
        data object ClickSalutation : Action
        data class FirstNameChanged(val value: String) : Action
        data class LastNameChanged(val value: String) : Action

        data object ClickDateOfBirth : Action
        data class DateOfBirthChanged(val value: LocalDate?) : Action

        data class CardNumberChanged(val value: String) : Action
        data class ExpiryMonthChanged(val value: String) : Action
        data class ExpiryYearChanged(val value: String) : Action
        data class CvvChanged(val value: String) : Action
        data class SalutationChanged(val value: Salutation?) : Action
        data class AddressChanged(val address: Address) : Action
        data class StreetChanged(val value: String) : Action
        data class UpdateAddress(val value: Boolean) : Action
        data class AddressLine2Changed(val value: String) : Action
        data class CityChanged(val value: String) : Action
        data class PostalCodeChanged(val value: String) : Action
        data class StateChanged(val value: String) : Action

        data object ClickCountry : Action
        data class CountryCodeChanged(val value: CountryCode?) : Action
        data class HouseNumberChanged(val value: String) : Action

        data object Submit : Action
    }

    // One-shot outputs to the screen: show a dialog, show a message, or Finish.
    sealed interface Effect {
        data class DisplayDialog(val dialog: Dialog) : Effect
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
    }
}
