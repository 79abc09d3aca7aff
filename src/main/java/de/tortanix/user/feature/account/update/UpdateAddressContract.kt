/*
 * Defines the address-update screen contract: a State holding an optional Form of field values,
 * the Actions that report edits, country clicks and submission, and Effects for finishing or
 * showing a message or dialog.
 */
package de.tortanix.user.feature.account.update

import de.tortanix.app.ui.dialog.Dialog
import de.tortanix.app.ui.message.Message
import de.tortanix.model.CountryCode
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

object UpdateAddressContract {

    /**
     * By default the title is the update-address string, with no subtitle, no form and not
     * loading.
     */
    data class State(
        val title: UiText = R.string.update_address.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = null,
        val isLoading: Boolean = false
    )

    data class Form(
        val street: TextField,
        val houseNumber: TextField,
        val addressLine2: TextField,
        val city: TextField,
        val postalCode: TextField,
        val state: TextField?,
        val countryCode: SelectField<CountryCode?>,
        val submitButtonText: UiText,
        val autoValidate: Boolean = false
    )

    sealed interface Action {
        data class StreetChanged(val value: String) : Action
        data class HouseNumberChanged(val value: String) : Action
        data class AddressLine2Changed(val value: String) : Action
        data class CityChanged(val value: String) : Action
        data class PostalCodeChanged(val value: String) : Action
        data class StateChanged(val value: String) : Action
        /**
         * Carries a nullable country, while the other change actions carry plain strings.
         */
        data class CountryCodeChanged(val value: CountryCode?) : Action
        /**
         * Reports only the click and carries no value, unlike CountryCodeChanged.
         */
        data object ClickCountry : Action
        data object Submit : Action
    }

    sealed interface Effect {

        data object Finish : Effect

        data class DisplayMessage(val message: Message) : Effect
        data class DisplayDialog(val dialog: Dialog) : Effect

    }
}
