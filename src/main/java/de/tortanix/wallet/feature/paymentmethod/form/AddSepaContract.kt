/*
 * Defines the state, form, action and effect types for the add-SEPA screen, plus two helpers on
 * Form. isValid reports whether any field model currently carries an error, using the private
 * errors list. toRequest converts the field values into the add-SEPA request. Actions come from
 * the view binding as user input. Effects are one-off outputs such as messages, dialogs, finishing
 * and navigation, kept apart from the State that is rendered as a whole.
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
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Salutation
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.validation.IBAN
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.AddressImpl
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * True only when no field carries an error. It reads the errors already stored on the field models
 * and does not run any validation itself.
 */
internal fun AddSepaContract.Form.isValid(): Boolean {
    return errors.isEmpty()
}

/**
 * The getter rebuilds the list on each access. listOfNotNull drops fields without errors, and a
 * null state field contributes nothing, so a form without a state input can still be valid.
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
 * Builds the request from the fields' current values and does not call isValid itself. Example: a
 * masked IBAN text is passed through IBAN.unmask, while bic and the address texts are copied
 * unchanged.
 */
internal fun AddSepaContract.Form.toRequest(): UserSepaContracts.AddSepa.Request {
    // The select options are cast to their concrete types. The country becomes its code, or null
    // when nothing is selected. A null state field becomes a null state. The account holder
    // receives salutation, names and date of birth, with its last four arguments set to null.
    return UserSepaContracts.AddSepa.Request(
        iban = IBAN.unmask(iban.text),
        bic = bic.text,
        nameOfBank = nameOfBank.text,
        accountHolder = CardHolder(
            salutation.option as Salutation?,
            firstName.text,
            lastName.text,
            dateOfBirth.date,
            null,
            null,
            null,
            null
        ),
        billingAddress = AddressImpl(
            street = street.text,
            houseNumber = houseNumber.text,
            addressLine2 = addressLine2.text,
            city = city.text,
            postalCode = postalCode.text,
            state = state?.text,
            countryCode = (countryCode.option as CountryCode?)?.code
        ),
        updateAddress = updateProfile.checked
    )
}

/**
 * Namespace that groups the screen's types so they can be imported as Action, Form, State and
 * Effect.
 */
object AddSepaContract {
    /**
     * A null form makes the binding hide the whole form container. isLoading disables every input
     * and the submit button, while title defaults to the add_sepa string.
     */
    data class State(
        internal val code: String?,
        val title: UiText = R.string.add_sepa.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = null,
        val isLoading: Boolean = false
    )

    /**
     * One field model per input. Each field model carries its own error, which isValid reads.
     * state is nullable, so that input may be absent entirely; errors and toRequest both handle
     * the null.
     */
    data class Form(
        val iban: TextField,
        val bic: TextField,
        val nameOfBank: TextField,
        val sepaText: UiText?,
        val acceptSepaMandate: CheckboxField,
        val salutation: SelectField<Salutation?>,
        val firstName: TextField,
        val lastName: TextField,
        val dateOfBirth: DateField,
        val street: TextField,
        val houseNumber: TextField,
        val addressLine2: TextField,
        val city: TextField,
        val postalCode: TextField,
        val state: TextField?,
        val countryCode: SelectField<CountryCode?>,
        val updateProfile: CheckboxField,
        val autoValidate: Boolean = false
    )

    /**
     * Parcelize generates the Parcelable implementation, so this can be stored in a Bundle.
     */
    @Parcelize
    data class Arguments(
        val code: String
    ) : Parcelable

    /**
     * Data objects carry no payload. The Click actions only request a choice, while the matching
     * Changed actions for salutation, date of birth and country carry the result, with null
     * meaning cleared.
     */
    sealed interface Action {
        data object Submit : Action

        data class ApplyAddress(val address: Address) : Action

        data class IbanChanged(val value: String) : Action

        data class BicChanged(val value: String) : Action

        data class NameOfBankChanged(val value: String) : Action

        data class AcceptSepaMandateChanged(val value: Boolean) : Action

        data class SalutationChanged(val value: Salutation?) : Action

        data class FirstNameChanged(val value: String) : Action

        data class LastNameChanged(val value: String) : Action

        data object ClickDateOfBirth : Action

        data class DateOfBirthChanged(val value: LocalDate?) : Action

        data class StreetChanged(val value: String) : Action

        data class HouseNumberChanged(val value: String) : Action

        data class AddressLine2Changed(val value: String) : Action

        data class CityChanged(val value: String) : Action

        data class PostalCodeChanged(val value: String) : Action

        data class StateChanged(val value: String) : Action

        data object ClickCountry : Action

        data object ClickSalutation : Action

        data class CountryCodeChanged(val value: CountryCode?) : Action

        data class UpdateProfileChanged(val value: Boolean) : Action
        data object ApplyCreditRating : Action
    }

    /**
     * Unlike State, which is redrawn in full, each Effect describes a single event to handle once.
     */
    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect

        data class DisplayDialog(val dialog: Dialog) : Effect

        data object Finish : Effect
        data object NavigateToApplyCreditRating : Effect
    }
}
