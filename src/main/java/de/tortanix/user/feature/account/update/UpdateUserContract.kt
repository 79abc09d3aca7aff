/*
 * Defines the contract for the combined person-and-address update screen, with its state, form,
 * actions and effects, plus helpers that build and read the form. The form is built by taking the
 * fields of the separate person and address forms from the same account. errors and isValid check
 * every field, including the optional state field. toRequest packs the person values and an
 * AddressImpl into a single update request.
 */
package de.tortanix.user.feature.account.update

import de.tortanix.app.ui.dialog.Dialog
import de.tortanix.app.ui.message.Message
import de.tortanix.model.CountryCode
import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.domain.model.Title
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.feature.R
import de.tortanix.whitelabel.domain.model.AddressImpl
import java.time.LocalDate

/**
 * Valid only when no person or address field, including a present state field, has an error.
 */
internal fun UpdateUserContract.Form.isValid(): Boolean = errors.isEmpty()

/**
 * Person and address fields are seeded from the account as on their own screens, only while the
 * form is null, so later account updates never overwrite edits.
 */
internal fun UpdateUserContract.State.update(account: Account?, isLoading: Boolean): UpdateUserContract.State =
    copy(
        form = form ?: account?.toUpdateUserForm(),
        isLoading = isLoading,
    )

/**
 * Both sub-forms are built from the same account and only their fields are kept, so labels,
 * validators and options match the standalone screens; the submit text is set here instead of
 * being copied from either sub-form.
 */
private fun Account.toUpdateUserForm(): UpdateUserContract.Form {
    val person = toUpdatePersonForm()
    val address = toUpdateAddressForm()
    return UpdateUserContract.Form(
        salutation = person.salutation,
        title = person.title,
        firstName = person.firstName,
        lastName = person.lastName,
        dateOfBirth = person.dateOfBirth,
        street = address.street,
        houseNumber = address.houseNumber,
        addressLine2 = address.addressLine2,
        postalCode = address.postalCode,
        city = address.city,
        state = address.state,
        countryCode = address.countryCode,
        submitButtonText = R.string.action_apply.toUiText(),
    )
}

/**
 * The state field is optional, so the request gets a null state when it is absent, and countryCode
 * carries only the selected option's code or null when no country is chosen.
 */
internal fun UpdateUserContract.Form.toRequest(): AccountContracts.Update.Request =
    AccountContracts.Update.Request(
        salutation.option,
        title.option,
        firstName.text,
        lastName.text,
        dateOfBirth.date,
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
 * A missing state field adds no entry through the safe call, while all other fields always take
 * part in the check.
 */
internal val UpdateUserContract.Form.errors: List<UiText>
    get() = listOfNotNull(
        salutation.error,
        title.error,
        firstName.error,
        lastName.error,
        dateOfBirth.error,
        street.error,
        houseNumber.error,
        addressLine2.error,
        city.error,
        postalCode.error,
        state?.error,
        countryCode.error
    )

object UpdateUserContract {

    // The form starts as null and is filled by update once an account arrives, and the title
    // defaults to the personal info string resource.
    data class State(
        val title: UiText = R.string.update_personal_info.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = null,
        val isLoading: Boolean = false,
    )

    // State is the only optional field, and autoValidate defaults to false.
    data class Form(
        val salutation: SelectField<Salutation?>,
        val title: SelectField<de.tortanix.user.domain.model.Title?>,
        val firstName: TextField,
        val lastName: TextField,
        val dateOfBirth: DateField,
        val street: TextField,
        val houseNumber: TextField,
        val addressLine2: TextField,
        val postalCode: TextField,
        val city: TextField,
        val state: TextField?,
        val countryCode: SelectField<CountryCode?>,
        val submitButtonText: UiText,
        val autoValidate : Boolean=false
    )

    // Click variants ask for a picker, and Changed variants carry the new value; for selection
    // fields and the date that value can be null, which clears the field.
    sealed interface Action {
        data object ClickSalutation : Action
        data object ClickTitle : Action
        data object ClickDateOfBirth : Action
        data object ClickCountry : Action
        data class SalutationChanged(val value: Salutation?) : Action
        data class TitleChanged(val value: de.tortanix.user.domain.model.Title?) : Action
        data class FirstNameChanged(val value: String) : Action
        data class LastNameChanged(val value: String) : Action
        data class DateOfBirthChanged(val value: LocalDate?) : Action
        data class StreetChanged(val value: String) : Action
        data class HouseNumberChanged(val value: String) : Action
        data class AddressLine2Changed(val value: String) : Action
        data class PostalCodeChanged(val value: String) : Action
        data class CityChanged(val value: String) : Action
        data class StateChanged(val value: String) : Action
        data class CountryCodeChanged(val value: CountryCode?) : Action
        data object Submit : Action
    }

    // Effects hold one-off outcomes such as leaving the screen or showing a dialog or message, and
    // they are kept apart from State.
    sealed interface Effect {
        data object Finish : Effect
        data class DisplayDialog(val dialog: Dialog) : Effect
        data class DisplayMessage(val message: Message) : Effect
    }
}
