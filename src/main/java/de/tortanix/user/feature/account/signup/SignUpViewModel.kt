/*
 * Drives a sign-up screen by keeping the form in a stored state and merging it with loaded user
 * settings and a loading flag into the published state. User actions become form edits, picker
 * dialogs, navigation effects or a submit. Every edit goes through updateForm, which runs on the
 * combined state and writes the result back to the stored state, so nothing changes while no form
 * exists. Settings are requested whenever collection of the published state starts, and their data
 * feeds both the combined state and the request built on submit. Submitting revalidates every
 * field and switches auto-validation on, then sends a request only when the form is valid and
 * settings are present. The outcome returns through signUp.flow as a toast and Finish, or as an
 * error message.
 */
package de.tortanix.user.feature.account.signup

import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.dialog.DatePicker
import de.tortanix.app.ui.dialog.OptionsDialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isAnyLoading
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mapper.getDialogOptions as getCountryCodeDialogOptions
import de.tortanix.model.CountryCode
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.getDisplayText as getDateDisplayText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.validation.onSuccess
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.domain.model.SecurityQuestion
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.model.Title
import de.tortanix.user.domain.model.contract.AccountContracts.SignUp
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetUserSettingsUseCase
import de.tortanix.user.domain.usecase.SignUpUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.email.validateIfEmailEquals
import de.tortanix.user.feature.account.password.validateIfPasswordEquals
import de.tortanix.user.feature.account.signup.SignUpContract.Action
import de.tortanix.user.feature.account.signup.SignUpContract.Effect
import de.tortanix.user.feature.account.signup.SignUpContract.Effect.DisplayDialog
import de.tortanix.user.feature.account.signup.SignUpContract.Effect.DisplayMessage
import de.tortanix.user.feature.account.signup.SignUpContract.Effect.Finish
import de.tortanix.user.feature.account.signup.SignUpContract.Effect.NavigateToPrivacyPolicy
import de.tortanix.user.feature.account.signup.SignUpContract.Effect.NavigateToTerms
import de.tortanix.user.feature.account.signup.SignUpContract.Form
import de.tortanix.user.feature.account.signup.SignUpContract.State
import de.tortanix.user.feature.getDialogOptions
import de.tortanix.user.feature.getDisplayText
import de.tortanix.user.feature.account.signup.update as updateSignUpState
import de.tortanix.whitelabel.feature.message.getMessage
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * The use cases arrive by injection; the authentication use case is read only once, to build
 * onUnauthorized, so it is not kept as a property.
 */
internal class SignUpViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getSettings: GetUserSettingsUseCase,
    private val signUp: SignUpUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Each emission of onAuthenticated ends the screen with Finish; the property exists only for
     * this side effect and is not read anywhere else in the class.
     */
    private val onUnauthorized =
        authentication.onAuthenticated.onEach { emit(Effect.Finish) }.shareInEagerly()

    /**
     * Turns each sign-up outcome into effects: a failure becomes an error message, and a success
     * becomes a toast plus Finish. These onEach steps run only while signUpFlow is collected,
     * which in this class happens only through loadingState, inside the combined state.
     */
    private val signUpFlow = signUp.flow
        .onEach { outcome ->
            if (outcome is Outcome.Failure) {
                emitError(outcome.error)
            }
        }
        .onEach { outcome ->
            if (outcome is Outcome.Success) {
                // The payload is passed on, but emitSuccess shows the same toast whatever the
                // result holds.
                emitSuccess(outcome.data)
            }
        }

    /**
     * Reports failed settings loads, drops outcomes whose data is null and keeps the last
     * settings. The value stays null until the first outcome carrying data arrives, and
     * withSettings treats that null as "not loaded".
     */
    private val settingsState = getSettings.flow.onEach { outcome ->
        if (outcome is Outcome.Failure) {
            emitError(outcome.error)
        }
    }.mapNotNull { outcome ->
        outcome.data
    }.stateInWhileSubscribed(null)

    /**
     * The flag is set while either the settings request or the sign-up request is still running.
     */
    val loadingState = isAnyLoading(getSettings.flow, signUpFlow).stateInWhileSubscribed(false)

    /**
     * Holds the form and is what updateState writes. The public state is derived from it and it is
     * never exposed directly.
     */
    private val _state: MutableStateFlow<State> = mutableStateFlow()
    /**
     * Every change to the stored state, the settings or the loading flag is merged by
     * updateSignUpState. onStart issues a fresh settings load each time collection of the upstream
     * begins, so settings are requested again after the UI subscribes anew.
     */
    override val state: StateFlow<State> = combine(
        _state,
        settingsState,
        loadingState,
        { state, settings, isLoading -> state.updateSignUpState(settings, isLoading) },
    )
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun initialState(): State = State()

    // The change is applied to the combined state, not only to the stored one.
    override fun updateState(function: State.() -> State): State {
        // updateAndGet's own argument is ignored and the function is applied to state.value, so
        // fields merged in from settings and loading are carried into the stored state too. The
        // returned value is the new stored state, and callers read the form from it.
        return _state.updateAndGet { state.value.function() }
    }

    /**
     * Applies transform to the current form and returns the form as stored afterwards. When no
     * form exists, nothing changes and null is returned, which submitForm reports as an illegal
     * state.
     */
    private fun updateForm(transform: Form.() -> Form): Form? {
        return state.value.form?.let { form ->
            updateState { copy(form = form.transform()) }.form
        }
    }

    private fun withForm(block: Form.() -> Unit) {
        // A missing form is reported as an illegal state, which emitError turns into a message
        // plus Finish.
        state.value.form?.apply(block) ?: emitError(Error.IllegalState())
    }

    private fun withSettings(block: Settings.() -> Unit) {
        // Applies the same guard to settings: while they are still null the block is skipped and
        // an illegal-state error closes the screen.
        settingsState.value?.apply(block) ?: emitError(Error.IllegalState())
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess(result: SignUp.Success) {
        emit(DisplayMessage(Toast(R.string.success_sign_up)), Finish)
    }

    /**
     * Shows the error's message every time. Illegal-state, unauthorized and data-not-found errors
     * also close the screen; for any other error only the message is shown.
     */
    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage(message = error.getMessageText())))
        emitIf(error.isIllegalState, Finish)
        emitIf(error.isUnauthorized, Finish)
        emitIf(error.isDataNotFound, Finish)
    }

    /**
     * Routes each UI action to its handler; the Form that the change handlers return is discarded
     * here.
     */
    override fun onEvent(action: Action) {
        when (action) {
            is Action.ClickSalutation -> onSalutationClicked()
            is Action.SalutationChanged -> onSalutationChanged(action.value)
            is Action.TitleChanged -> onTitleChanged(action.value)
            is Action.ClickTitle -> onTitleClicked()
            is Action.FirstNameChanged -> onFirstNameChanged(action.value)
            is Action.LastNameChanged -> onLastNameChanged(action.value)
            is Action.ClickDateOfBirth -> onDateOfBirthClicked()
            is Action.DateOfBirthChanged -> onDateOfBirthChanged(action.value)
            is Action.StreetChanged -> onStreetChanged(action.value)
            is Action.HouseNumberChanged -> onHouseNumberChanged(action.value)
            is Action.AddressLine2Changed -> onAddressLine2Changed(action.value)
            is Action.PostalCodeChanged -> onPostalCodeChanged(action.value)
            is Action.CityChanged -> onCityChanged(action.value)
            is Action.StateChanged -> onStateChanged(action.value)
            is Action.ClickCountry -> onCountryClicked()
            is Action.CountryCodeChanged -> onCountryCodeChanged(action.value)
            is Action.EmailChanged -> onEmailChanged(action.value)
            is Action.ConfirmEmailChanged -> onConfirmEmailChanged(action.value)
            is Action.PasswordChanged -> onPasswordChanged(action.value)
            is Action.ConfirmPasswordChanged -> onConfirmPasswordChanged(action.value)
            is Action.MobileNumberChanged -> onMobileNumberChanged(action.value)
            is Action.PhoneNumberChanged -> onPhoneNumberChanged(action.value)
            is Action.ClickSecurityQuestion -> onClickSecurityQuestion()
            is Action.SecurityQuestionChanged -> onSecurityQuestionChanged(action.value)
            is Action.SecurityAnswerChanged -> onSecurityAnswerChanged(action.value)
            is Action.ConfirmSecurityAnswerChanged -> onConfirmSecurityAnswerChanged(action.value)
            is Action.AcceptTermsChanged -> onAcceptTermsChanged(action.value)
            is Action.ClickPrivacyPolicy -> onPrivacyPolicyClicked()
            is Action.ClickTermsAndConditions -> onTermsClicked()
            is Action.Submit -> onSubmit()
        }
    }

    /**
     * Opens a picker over the salutation options of the form as it is when clicked. The chosen
     * index is looked up with getOrNull, so an index outside the list (for example 4 with three
     * options) yields null and clears the choice.
     */
    private fun onSalutationClicked() {
        withForm {
            emit(
                DisplayDialog(
                    OptionsDialog(
                        title = salutation.label,
                        items = salutation.options.getDialogOptions(),
                        onItemClick = {
                            onSalutationChanged(salutation.options.getOrNull(it))
                        }
                    )
                )
            )
        }
    }

    /**
     * Writes the display text first, then the value, then validates with the form's autoValidate
     * flag, which onSubmit sets to true. A null value writes empty text and a null value.
     */
    private fun onSalutationChanged(value: Salutation?): Form? {
        return updateForm {
            copy(
                salutation = salutation
                    .update(value?.getDisplayText().orEmpty())
                    .update(value)
                    .validate(autoValidate),
            )
        }
    }

    /**
     * Mirrors the salutation picker for titles; the dialog keeps the title options captured at
     * click time.
     */
    private fun onTitleClicked() {
        withForm {
            emit(
                DisplayDialog(
                    OptionsDialog(
                        title = title.label,
                        items = title.options.getDialogOptions(),
                        onItemClick = {
                            onTitleChanged(title.options.getOrNull(it))
                        }
                    )
                )
            )
        }
    }

    /**
     * A null title, such as one from an out-of-range pick, leaves empty display text.
     */
    private fun onTitleChanged(value: Title?): Form? {
        return updateForm {
            copy(
                title = title
                    .update(value?.getDisplayText().orEmpty())
                    .update(value)
                    .validate(autoValidate),
            )
        }
    }

    /**
     * Each change replaces the text and revalidates under the form's autoValidate flag; the last
     * name below works the same way.
     */
    private fun onFirstNameChanged(value: String): Form? {
        return updateForm {
            copy(
                firstName = firstName.update(value).validate(autoValidate),
            )
        }
    }

    private fun onLastNameChanged(value: String): Form? {
        return updateForm {
            copy(
                lastName = lastName.update(value).validate(autoValidate),
            )
        }
    }

    /**
     * The picker starts at the stored birth date, or at today when none is set, bounded by the
     * field's minDate and maxDate. With no dateOfBirth field it opens at today without bounds.
     */
    private fun onDateOfBirthClicked() {
        withForm {
            emit(
                DisplayDialog(
                    DatePicker(
                        date = dateOfBirth?.date ?: LocalDate.now(),
                        minDate = dateOfBirth?.minDate,
                        maxDate = dateOfBirth?.maxDate,
                        onDate = { onDateOfBirthChanged(it) },
                    )
                )
            )
        }
    }

    /**
     * When the form has no dateOfBirth field it stays null and the picked date is dropped; a null
     * date clears both the text and the value.
     */
    private fun onDateOfBirthChanged(value: LocalDate?): Form? {
        return updateForm {
            copy(
                dateOfBirth = dateOfBirth
                    ?.update(value?.getDateDisplayText().orEmpty())
                    ?.update(value)
                    ?.validate(autoValidate),
            )
        }
    }

    /**
     * The address fields are optional in the form: when a field is null the input is ignored and
     * the field stays null.
     */
    private fun onStreetChanged(value: String): Form? {
        return updateForm {
            copy(street = street?.update(value)?.validate(autoValidate))
        }
    }

    private fun onHouseNumberChanged(value: String): Form? {
        return updateForm {
            copy(houseNumber = houseNumber?.update(value)?.validate(autoValidate))
        }
    }

    private fun onAddressLine2Changed(value: String): Form? {
        return updateForm {
            copy(addressLine2 = addressLine2?.update(value)?.validate(autoValidate))
        }
    }

    private fun onCityChanged(value: String): Form? {
        return updateForm {
            copy(city = city?.update(value)?.validate(autoValidate))
        }
    }

    private fun onPostalCodeChanged(value: String): Form? {
        return updateForm {
            copy(postalCode = postalCode?.update(value)?.validate(autoValidate))
        }
    }

    private fun onStateChanged(value: String): Form? {
        return updateForm {
            copy(state = state?.update(value)?.validate(autoValidate))
        }
    }

    /**
     * Unlike the salutation and title pickers, a form without countryCode still opens a dialog,
     * with no title and an empty item list.
     */
    private fun onCountryClicked() {
        withForm {
            emit(
                DisplayDialog(
                    OptionsDialog(
                        title = countryCode?.label,
                        items = countryCode?.options?.getCountryCodeDialogOptions().orEmpty(),
                        onItemClick = {
                            onCountryCodeChanged(countryCode?.options?.getOrNull(it))
                        }
                    )
                )
            )
        }
    }

    /**
     * Display text comes from the CountryCode's own displayText rather than a mapper; a null
     * selection clears it.
     */
    private fun onCountryCodeChanged(value: CountryCode?): Form? {
        return updateForm {
            copy(
                countryCode = countryCode
                    ?.update(value?.displayText.orEmpty())
                    ?.update(value)
                    ?.validate(autoValidate),
            )
        }
    }

    /**
     * Changing the email rechecks confirmEmail against the new value first. Its own validation
     * runs only when that equality check succeeds, so a mismatch takes precedence.
     */
    private fun onEmailChanged(value: String): Form? {
        return updateForm {
            copy(
                email = email.update(value).validate(autoValidate),
                confirmEmail = confirmEmail.validateIfEmailEquals(value, autoValidate)
                    .onSuccess { it.validate(autoValidate) },
            )
        }
    }

    /**
     * The order is reversed here: the confirmation's own rules run first and equality with the
     * stored email only on success. A confirmation that fails its own rules therefore reports that
     * error rather than a mismatch.
     */
    private fun onConfirmEmailChanged(value: String): Form? {
        return updateForm {
            copy(
                confirmEmail = confirmEmail.update(value).validate(autoValidate)
                    .onSuccess { it.validateIfEmailEquals(email, autoValidate) },
            )
        }
    }

    /**
     * Pairs password and confirmation the same way as email: a new password rechecks
     * confirmPassword, so an earlier match can turn into a mismatch once the password differs.
     */
    private fun onPasswordChanged(value: String): Form? {
        return updateForm {
            copy(
                password = password.update(value).validate(autoValidate),
                confirmPassword = confirmPassword.validateIfPasswordEquals(value, autoValidate)
                    .onSuccess { it.validate(autoValidate) },
            )
        }
    }

    private fun onConfirmPasswordChanged(value: String): Form? {
        return updateForm {
            copy(
                confirmPassword = confirmPassword
                    .update(value)
                    .validate(autoValidate)
                    .onSuccess { it.validateIfPasswordEquals(password, autoValidate) },
            )
        }
    }

    /**
     * The phone fields are optional: when the field is null the input is ignored.
     */
    private fun onMobileNumberChanged(value: String): Form? {
        return updateForm {
            copy(
                mobileNumber = mobileNumber?.update(value)?.validate(autoValidate),
            )
        }
    }

    private fun onPhoneNumberChanged(value: String): Form? {
        return updateForm {
            copy(
                phoneNumber = phoneNumber?.update(value)?.validate(autoValidate),
            )
        }
    }

    /**
     * The security question exists only in some forms; when the field is null the selection is
     * dropped.
     */
    private fun onSecurityQuestionChanged(value: SecurityQuestion?): Form? {
        return updateForm {
            copy(
                securityQuestion = securityQuestion
                    ?.update(value?.getDisplayText().orEmpty())
                    ?.update(value)
                    ?.validate(autoValidate),
            )
        }
    }

    /**
     * Like the country picker, a form without this field still shows a dialog, with an empty list.
     */
    private fun onClickSecurityQuestion() {
        withForm {
            emit(
                DisplayDialog(
                    OptionsDialog(
                        title = securityQuestion?.label,
                        items = securityQuestion?.options?.getDialogOptions().orEmpty(),
                        onItemClick = {
                            onSecurityQuestionChanged(securityQuestion?.options?.getOrNull(it))
                        }
                    )
                )
            )
        }
    }

    /**
     * Pairs answer and confirmation like email and password. A new answer rechecks the
     * confirmation first, and both steps are skipped when the confirmation field is null.
     */
    private fun onSecurityAnswerChanged(value: String): Form? {
        return updateForm {
            copy(
                securityAnswer = securityAnswer?.update(value)?.validate(autoValidate),
                confirmSecurityAnswer = confirmSecurityAnswer
                    ?.validateIfSecurityAnswerEquals(value, autoValidate)
                    ?.onSuccess { it.validate(autoValidate) }
            )
        }
    }

    private fun onConfirmSecurityAnswerChanged(value: String): Form? {
        return updateForm {
            copy(
                confirmSecurityAnswer = confirmSecurityAnswer
                    ?.update(value)
                    ?.validate(autoValidate)
                    ?.onSuccess { it.validateIfSecurityAnswerEquals(securityAnswer, autoValidate) },
            )
        }
    }

    /**
     * The terms checkbox goes through the same update and validate chain as the text fields and is
     * checked again on submit.
     */
    private fun onAcceptTermsChanged(value: Boolean): Form? {
        return updateForm {
            copy(acceptTerms = acceptTerms.update(value).validate(autoValidate))
        }
    }

    /**
     * Logs the click before emitting navigation; no form is needed.
     */
    private fun onPrivacyPolicyClicked() {
        eventLogger.onClickSignUpPrivacyPolicy()
        emit(NavigateToPrivacyPolicy)
    }

    private fun onTermsClicked() {
        eventLogger.onClickSignUpTerms()
        emit(NavigateToTerms)
    }

    /**
     * Logs the attempt, then calls validate() without the flag on every field and turns
     * autoValidate on, so later edits are validated as they happen. The updated form, or null if
     * none exists, goes to submitForm. Each confirmation is compared with the form's current
     * email, password or answer only after its own check passes.
     */
    private fun onSubmit() {
        eventLogger.onSignUp()
        updateForm {
            // The first fifteen fields are passed by position; the fifteenth is reset to null.
            copy(
                salutation.validate(),
                title.validate(),
                firstName.validate(),
                lastName.validate(),
                dateOfBirth?.validate(),
                street?.validate(),
                houseNumber?.validate(),
                addressLine2?.validate(),
                city?.validate(),
                postalCode?.validate(),
                state?.validate(),
                countryCode?.validate(),
                email.validate(),
                confirmEmail.validate().onSuccess { it.validateIfEmailEquals(email) },
                null,
                autoValidate = true,
                password = password.validate(),
                confirmPassword = confirmPassword.validate().onSuccess { it.validateIfPasswordEquals(password) },
                acceptTerms = acceptTerms.validate(),
                mobileNumber = mobileNumber?.validate(),
                phoneNumber = phoneNumber?.validate(),
                securityQuestion = securityQuestion?.validate(),
                securityAnswer = securityAnswer?.validate(),
                confirmSecurityAnswer = confirmSecurityAnswer?.validate()
                    ?.onSuccess { it.validateIfSecurityAnswerEquals(securityAnswer) },
            )
        }.also(::submitForm)
    }

    /**
     * Runs in viewModelScope, and any Throwable from the call is logged and not rethrown. The
     * settings themselves arrive through getSettings.flow, not through this call.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getSettings(request)
            } catch (e: Throwable) {
                e.log(this@SignUpViewModel)
            }
        }
    }

    /**
     * Decides whether to send. No form leads to an illegal-state error with Finish, and an invalid
     * form to a validation-failed message. Otherwise the request is built with the loaded
     * settings, which withSettings requires.
     */
    private fun submitForm(form: Form?) {
        when {
            form == null -> emitError(Error.IllegalState())
            !form.isValid -> emitError(Error.Data.ValidationFailed)
            else -> withSettings { performSignUp(form.toRequest(this@withSettings)) }
        }
    }

    /**
     * Fires the request without waiting for a result here: the outcome comes back through
     * signUp.flow and is handled by signUpFlow. A thrown exception is only logged.
     */
    private fun performSignUp(request: SignUp.Request) {
        viewModelScope.launch {
            try {
                signUp(request)
            } catch (e: Throwable) {
                e.log(this@SignUpViewModel)
            }
        }
    }
}
