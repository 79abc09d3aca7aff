/*
 * Holds the data for a screen where a user adds a card by entering card data, holder details and
 * an address, plus helpers that check that form and turn it into an add-card request. The screen
 * is opened with a card number in a Parcelable Arguments. It shows a State whose form is nullable,
 * receives an Action for each field edit, picker click or Submit, and emits an Effect to show a
 * message or dialog or to finish. A form is valid only when no field carries an error. toRequest
 * copies text and selected options without looking at errors, so checking isValid is up to the
 * caller.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.app.ui.dialog.Dialog
import de.tortanix.app.ui.message.Message
import de.tortanix.model.CountryCode
import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.model.Salutation
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import de.tortanix.whitelabel.domain.model.AddressImpl
import java.time.LocalDate

object AddCardContract {

  /**
   * Only cardNumber is written to the parcel, and createFromParcel reads that one string back; the
   * !! throws if the parcel holds a null string there.
   */
  data class Arguments(val cardNumber: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(cardNumber) }

    /**
     * Named CREATOR because Android's Parcelable mechanism looks up a static field with that name
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Arguments> {
      override fun createFromParcel(parcel: Parcel) = Arguments(parcel.readString()!!)
      override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
    }
  }

  /**
   * form is nullable and kept apart from isLoading, so a title and subtitle can be shown with or
   * without a form.
   */
  data class State(
    val title: String,
    val subtitle: String?,
    val form: Form?,
    val isLoading: Boolean
  )
  
  /**
   * state is the only nullable field; when it is null it adds no error and sends a null state in
   * the request.
   */
  data class Form(
    val cardNumber: TextField,
    val pin: TextField,
    val scratchCode: TextField,

    val salutation: SelectField<Salutation?>,
    val firstName: TextField,
    val lastName: TextField,
    val dateOfBirth: DateField,
    val nationality: SelectField<CountryCode?>,

    val street: TextField,
    val houseNumber: TextField,
    val addressLine2: TextField,
    val city: TextField,
    val postalCode: TextField,
    val state: TextField?,
    val countryCode: SelectField<CountryCode?>,

    val email: TextField,
    val phoneNumber: TextField,
    val mobileNumber: TextField,
    val autoValidate: Boolean = false
  )

  sealed interface Action {
    data class CardNumberChanged(val value: String) : Action
    data class PinChanged(val value: String) : Action
    data class ScratchCodeChanged(val value: String) : Action
    data class SalutationChanged(val value: Salutation?) : Action
    data object ClickSalutation : Action
    data class FirstNameChanged(val value: String) : Action
    data class LastNameChanged(val value: String) : Action
    data class DateOfBirthChanged(val value: LocalDate?) : Action
    data object ClickDateOfBirth : Action
    data class NationalityChanged(val value: String) : Action
    data object ClickNationality : Action
    data class StreetChanged(val value: String) : Action
    data class HouseNumberChanged(val value: String) : Action
    data class AddressLine2Changed(val value: String) : Action
    data class CityChanged(val value: String) : Action
    data class PostalCodeChanged(val value: String) : Action
    data class StateChanged(val value: String) : Action
    data class CountryCodeChanged(val value: CountryCode?) : Action
    data object ClickCountry : Action
    data class EmailChanged(val value: String) : Action
    data class PhoneNumberChanged(val value: String) : Action
    data class MobileNumberChanged(val value: String) : Action
    data object Submit : Action
  }

  sealed interface Effect {
    data class DisplayMessage(val message: Message) : Effect
    data class DisplayDialog(val dialog: Dialog) : Effect
    data object Finish : Effect
  }
}

/**
 * Valid means the error list is empty. For example, if only postalCode has an error, the list has
 * one entry and the result is false.
 */
fun AddCardContract.Form.isValid(): Boolean =
    getErrors().isEmpty()

/**
 * listOfNotNull drops every null error, so the result holds only the errors that are set.
 * state?.error gives null when the state field is absent, so a missing state field never counts as
 * an error.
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
 * A picker with no selection gives a null nationality or country code, and an absent state field
 * gives a null state; the text fields are passed as they stand.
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
            nationalityCountryCode = nationality.option?.code,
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
