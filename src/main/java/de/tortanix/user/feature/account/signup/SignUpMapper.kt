/*
 * Builds and reads the sign-up form behind the sign-up screen. The form is built once from
 * Settings when state is updated and then kept, so later updates do not clear what the user typed.
 * errors gathers the current error of every present field, isValid checks that list, and toRequest
 * turns the form plus the same Settings into the sign-up request. getMessageText turns a sign-up
 * failure into the text shown to the user.
 */
package de.tortanix.user.feature.account.signup

import de.tortanix.data.Error
import de.tortanix.ui.text.CheckboxField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.password.toPasswordMessage
import de.tortanix.user.feature.validation.CheckboxValidator
import de.tortanix.user.feature.validation.EmailValidator
import de.tortanix.user.feature.validation.MandatoryFieldValidator
import de.tortanix.user.feature.validation.MandatoryTextFieldValidator
import de.tortanix.user.feature.validation.NameValidator
import de.tortanix.user.feature.validation.PasswordLengthValidator
import de.tortanix.whitelabel.domain.model.AddressImpl

/**
 * The elvis keeps an existing form and builds one only while form is still null, so arriving
 * settings never replace user input; if both form and settings are null the form stays null.
 * isLoading is always replaced.
 */
fun SignUpContract.State.update(
    settings: Settings?,
    isLoading: Boolean
) = copy(
    form = form ?: settings?.toSignUpForm(),
    isLoading = isLoading
)

/**
 * Pending maps to a success message even though it arrives as an Error; any other error, including
 * ones not listed, falls back to the generic sign-up error text.
 */
fun Error.getMessageText() = when (this) {
    is AccountContracts.SignUp.Error.Pending -> R.string.success_sign_up
    is AccountContracts.SignUp.Error.UsernameAlreadyTaken -> R.string.error_already_signed_up
    is AccountContracts.SignUp.Error.MobileAlreadyTaken -> R.string.error_mobile_already_exists
    else -> R.string.error_sign_up
}.toUiText()

/**
 * Recomputes the full errors list on every read, so it always reflects the fields' current errors.
 */
val SignUpContract.Form.isValid get() = errors.isEmpty()
/**
 * listOfNotNull drops both absent optional fields and fields whose error is null, so a form where
 * only the terms box is unchecked yields a one-entry list; entries keep this field order.
 */
val SignUpContract.Form.errors: List<UiText> get() = listOfNotNull(
    salutation.error,
    title.error,
    firstName.error,
    lastName.error,
    dateOfBirth?.error,
    street?.error,
    houseNumber?.error,
    addressLine2?.error,
    postalCode?.error,
    city?.error,
    state?.error,
    countryCode?.error,
    email.error,
    confirmEmail.error,
    phoneNumber?.error,
    mobileNumber?.error,
    password.error,
    confirmPassword.error,
    securityQuestion?.error,
    securityAnswer?.error,
    confirmSecurityAnswer?.error,
    acceptTerms.error,
)

/**
 * Reads the fields as they are without checking isValid or comparing the confirm fields, which are
 * never sent; phone and mobile are always sent as null, and termsId comes from the settings passed
 * here, not from the form.
 */
fun SignUpContract.Form.toRequest(settings: Settings): AccountContracts.SignUp.Request {
    return AccountContracts.SignUp.Request(
        email = email.text,
        password = password.text,
        salutation = salutation.option,
        title = title.option,
        firstName = firstName.text,
        lastName = lastName.text,
        dateOfBirth = dateOfBirth?.date,
        address = AddressImpl(
            street = street?.text,
            houseNumber = houseNumber?.text,
            addressLine2 = addressLine2?.text,
            city = city?.text,
            postalCode = postalCode?.text,
            state = state?.text,
            countryCode = countryCode?.option?.code
        ),
        phoneNumber = null,
        mobileNumber = null,
        securityQuestionId = securityQuestion?.option?.id,
        securityAnswer = securityAnswer?.text,
        termsId = settings.terms.id,
    )
}

/**
 * Date of birth, address, phone and mobile fields are never offered here. The password uses a
 * length validator when passwordMinLength is set and otherwise only a mandatory check. Title has
 * no validator, so it never adds an error.
 */
@Suppress("LongMethod")
private fun Settings.toSignUpForm(): SignUpContract.Form {
    return SignUpContract.Form(
        salutation = SelectField(
            option = null,
            options = salutations,
            text = UiText.Empty,
            label = R.string.salutation.toUiText(),
            validator = MandatoryFieldValidator(),
        ),
        title = SelectField(
            option = null,
            options = titles,
            text = UiText.Empty,
            label = R.string.title.toUiText(),
            validator = null,
        ),
        firstName = TextField(
            label = R.string.first_name.toUiText(),
            validator = NameValidator(true)
        ),
        lastName = TextField(
            label = R.string.last_name.toUiText(),
            validator = NameValidator(true)
        ),
        dateOfBirth = null,
        street = null,
        houseNumber = null,
        addressLine2 = null,
        postalCode = null,
        city = null,
        state = null,
        countryCode = null,
        email = TextField(
            label = R.string.email.toUiText(),
            validator = EmailValidator(true)
        ),
        confirmEmail = TextField(
            label = R.string.confirm_email.toUiText(),
            validator = MandatoryTextFieldValidator()
        ),
        passwordHint = toPasswordMessage(),
        password = TextField(
            label = R.string.password.toUiText(),
            validator = passwordMinLength
                ?.let { minLength -> PasswordLengthValidator(minLength, true) }
                ?: MandatoryTextFieldValidator()
        ),
        confirmPassword = TextField(
            label = R.string.confirm_password.toUiText(),
            validator = MandatoryTextFieldValidator()
        ),
        phoneNumber = null,
        mobileNumber = null,
        securityQuestionTitle = if (isSecurityQuestionRequired) {
            R.string.security_question.toUiText()
        } else null,
        securityQuestionHint = if (isSecurityQuestionRequired) {
            R.string.sign_up_message_security_question.toUiText()
        } else null,
        securityQuestion = if (isSecurityQuestionRequired) {
            // The question, answer, confirm answer, title and hint all hang on the same flag, so
            // when it is false all are null and both errors and toRequest skip them, sending a
            // null question id and answer.
            SelectField(
                option = null,
                options = securityQuestions,
                text = UiText.Empty,
                label = R.string.security_question.toUiText(),
                validator = MandatoryFieldValidator(),
            )
        } else null,
        securityAnswer = if (isSecurityQuestionRequired) {
            TextField(
                label = R.string.security_answer.toUiText(),
                validator = MandatoryTextFieldValidator()
            )
        } else null,
        confirmSecurityAnswer = if (isSecurityQuestionRequired) {
            TextField(
                label = R.string.confirm_security_answer.toUiText(),
                validator = MandatoryTextFieldValidator()
            )
        } else null,
        acceptTerms = CheckboxField(
            label = R.string.accept_terms.toUiText(),
            validator = CheckboxValidator()
        ),
        privacyPolicyButtonText = R.string.privacy_policy.toUiText(),
        submitButtonText = R.string.action_sign_up.toUiText(),
        termsButtonText = R.string.terms_and_conditions.toUiText()
    )
}
