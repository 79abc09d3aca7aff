/*
 * Declares the sign-up screen's contract as three nested types: State, Action and Effect. State
 * carries the screen title, an optional subtitle, an optional Form and a loading flag. Action
 * lists every edit and click the screen can report, one per form field or button. Effect lists
 * one-off outputs: a message, a dialog, two navigations and finishing the screen.
 */
package de.tortanix.user.feature.account.signup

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
import de.tortanix.user.domain.model.SecurityQuestion
import de.tortanix.user.domain.model.Title
import de.tortanix.user.feature.R

import java.time.LocalDate

object SignUpContract {

    /**
     * With every default, a State has the sign-up string resource as title, no subtitle and no
     * form, so a screen can be shown before any form exists.
     */
    data class State(
        val title: UiText = R.string.sign_up.toUiText(),
        val subtitle: UiText? = null,
        val form: Form? = null,
        val isLoading: Boolean = false
    )

    /**
     * Nullable field types mark parts that can be absent from the form, such as address, phone and
     * security-question fields. Salutation, title, names, email, password pairs and the terms
     * checkbox are always present. Select fields hold nullable values, so each can sit with
     * nothing chosen. autoValidate is false unless set.
     */
    data class Form(
        val salutation: SelectField<Salutation?>,
        val title: SelectField<Title?>,
        val firstName: TextField,
        val lastName: TextField,
        val dateOfBirth: DateField?,
        val street: TextField?,
        val houseNumber: TextField?,
        val addressLine2: TextField?,
        val city: TextField?,
        val postalCode: TextField?,
        val state: TextField?,
        val countryCode: SelectField<CountryCode?>?,
        val email: TextField,
        val confirmEmail: TextField,
        val passwordHint: UiText?,
        val password: TextField,
        val confirmPassword: TextField,
        val phoneNumber: TextField?,
        val mobileNumber: TextField?,
        val securityQuestionTitle: UiText?,
        val securityQuestionHint: UiText?,
        val securityQuestion: SelectField<SecurityQuestion?>?,
        val securityAnswer: TextField?,
        val confirmSecurityAnswer: TextField?,
        val acceptTerms: CheckboxField,
        val privacyPolicyButtonText: UiText,
        val submitButtonText: UiText,
        val termsButtonText: UiText,
        val autoValidate: Boolean = false
    )

    /**
     * Each Changed variant carries the raw new value for the Form field of the same name. The
     * Click variants and Submit carry no data.
     */
    sealed interface Action {
        data class SalutationChanged(val value: Salutation?) : Action
        data class TitleChanged(val value: Title?) : Action
        data class FirstNameChanged(val value: String) : Action
        data class LastNameChanged(val value: String) : Action
        /**
         * The value is nullable, so a date of birth can be cleared as well as set.
         */
        data class DateOfBirthChanged(val value: LocalDate?) : Action
        data class StreetChanged(val value: String) : Action
        data class HouseNumberChanged(val value: String) : Action
        data class AddressLine2Changed(val value: String) : Action
        data class CityChanged(val value: String) : Action
        data class PostalCodeChanged(val value: String) : Action
        data class StateChanged(val value: String) : Action
        data class CountryCodeChanged(val value: CountryCode?) : Action
        data class EmailChanged(val value: String) : Action
        data class ConfirmEmailChanged(val value: String) : Action
        data class PasswordChanged(val value: String) : Action
        data class ConfirmPasswordChanged(val value: String) : Action
        data class PhoneNumberChanged(val value: String) : Action
        data class MobileNumberChanged(val value: String) : Action
        data class SecurityQuestionChanged(val value: SecurityQuestion?) : Action
        data class SecurityAnswerChanged(val value: String) : Action
        data class ConfirmSecurityAnswerChanged(val value: String) : Action
        data class AcceptTermsChanged(val value: Boolean) : Action
        /**
         * Data objects get equals, hashCode and a toString that prints the object name.
         */
        data object ClickPrivacyPolicy : Action
        data object ClickTermsAndConditions : Action
        data object ClickTitle : Action
        data object ClickSalutation : Action
        data object ClickDateOfBirth : Action
        data object ClickSecurityQuestion : Action
        data object ClickCountry : Action
        data object Submit : Action
    }

    /**
     * Effects describe single events rather than lasting state, unlike State.
     */
    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data class DisplayDialog(val dialog: Dialog) : Effect
        data object NavigateToPrivacyPolicy : Effect
        data object NavigateToTerms : Effect
        /**
         * Finish carries no result data.
         */
        data object Finish : Effect
    }
}
