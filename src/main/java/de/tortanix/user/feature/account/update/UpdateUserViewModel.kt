/*
 * Runs a screen for editing a user's personal data and address. It loads the account and merges it
 * with local form state and a loading flag into one observed state. User actions become either
 * form edits or dialog effects, and on submit every field is validated before an update request is
 * sent. Handlers read the merged state and write the result back into the private mutable state,
 * so they always start from the latest merged values. Failures from either use case show a
 * message. Illegal-state or unauthorized errors, a successful update, or an unauthenticated signal
 * close the screen with Finish.
 */
package de.tortanix.user.feature.account.update

import androidx.lifecycle.viewModelScope
import de.tortanix.app.ui.dialog.DatePicker
import de.tortanix.app.ui.dialog.OptionsDialog
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mapper.getDialogOptions
import de.tortanix.model.CountryCode
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.getDisplayText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.domain.model.Title
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateUserUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.update.UpdateUserContract.Action
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.AddressLine2Changed
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.CityChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.ClickCountry
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.ClickDateOfBirth
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.ClickSalutation
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.ClickTitle
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.CountryCodeChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.DateOfBirthChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.FirstNameChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.HouseNumberChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.LastNameChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.PostalCodeChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.SalutationChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.StateChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.StreetChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.Submit
import de.tortanix.user.feature.account.update.UpdateUserContract.Action.TitleChanged
import de.tortanix.user.feature.account.update.UpdateUserContract.Effect
import de.tortanix.user.feature.account.update.UpdateUserContract.Effect.DisplayDialog
import de.tortanix.user.feature.account.update.UpdateUserContract.Effect.DisplayMessage
import de.tortanix.user.feature.account.update.UpdateUserContract.Effect.Finish
import de.tortanix.user.feature.account.update.UpdateUserContract.State
import de.tortanix.user.feature.getDisplayText
import de.tortanix.user.feature.getDialogOptions
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal open class UpdateUserViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getAccount: GetAccountUseCase,
    private val updateUser: UpdateUserUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Each unauthenticated signal closes the screen by emitting Finish.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> =
        authentication.onUnauthenticated
            .onEach { emit(Finish) }
            .shareInEagerly()

    /**
     * This flow is only collected through the merge in loadingState, so its error and success
     * effects fire only while loadingState is collected, which the combine in state does.
     */
    private val updateUserFlow = updateUser.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .onEach { if (it is Outcome.Success) emitSuccess(it.data.user) }

    /**
     * Failures become messages, and mapNotNull drops outcomes without data, so the last loaded
     * account stays in place until a new one arrives; the value is null before any load.
     */
    private val accountState: StateFlow<Account?> = getAccount.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .mapNotNull { it.data }
        .stateInWhileSubscribed(null)

    /**
     * Both flows feed one flag, and each emission replaces the previous value, so the flag
     * reflects whichever flow emitted most recently.
     */
    val loadingState: StateFlow<Boolean> = merge(
        updateUserFlow,
        getAccount.flow
    ).mapLatest { it.isLoading }.stateInWhileSubscribed(false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * Any change to local state, account or loading flag re-runs State.update. onStart requests
     * the account each time collection begins. The initial value comes from _state.
     */
    override val state: StateFlow<State> =
        combine(_state, accountState, loadingState) { currentState: State, account: Account?, isLoading: Boolean ->
            currentState.update(account, isLoading)
        }
            .onStart { getData(Request.load()) }
            .stateInWhileSubscribed(_state)

    /**
     * Starts with the screen title and the other three constructor values set to null, null and
     * false.
     */
    override fun initialState(): State {
        return State(toUiText(R.string.update_personal_info), null, null, false)
    }

    // The function is applied to the combined state, not to the raw value of _state.
    override fun updateState(function: State.() -> State): State {
        // The lambda ignores updateAndGet's argument, so values merged in from the account are
        // written into _state and persist after the first edit.
        return _state.updateAndGet { state.value.function() }
    }

    /**
     * Click actions only open dialogs. Changed actions edit the form. Dialog callbacks feed back
     * into the same Changed handlers.
     */
    override fun onEvent(action: Action) {
        when (action) {
            is ClickSalutation -> onSalutationClicked()
            is SalutationChanged -> onSalutationChanged(action.value)
            is ClickTitle -> onTitleClicked()
            is TitleChanged -> onTitleChanged(action.value)
            is FirstNameChanged -> onFirstNameChanged(action.value)
            is LastNameChanged -> onLastNameChanged(action.value)
            is ClickDateOfBirth -> onDateOfBirthClicked()
            is DateOfBirthChanged -> onDateOfBirthChanged(action.value)
            is StreetChanged -> onStreetChanged(action.value)
            is HouseNumberChanged -> onHouseNumberChanged(action.value)
            is AddressLine2Changed -> onAddressLine2Changed(action.value)
            is PostalCodeChanged -> onPostalCodeChanged(action.value)
            is CityChanged -> onCityChanged(action.value)
            is StateChanged -> onStateChanged(action.value)
            is ClickCountry -> onCountryClicked()
            is CountryCodeChanged -> onCountryCodeChanged(action.value)
            is Submit -> onSubmit()
        }
    }

    /**
     * With no form, it changes nothing and returns null. Otherwise it returns the form exactly as
     * written to state, which onSubmit relies on to check the freshly validated fields.
     */
    private fun updateForm(transform: UpdateUserContract.Form.() -> UpdateUserContract.Form): UpdateUserContract.Form? {
        return state.value.form?.let {
            updateState { copy(form = it.transform()) }.form
        }
    }

    /**
     * The block returns Unit, so the elvis branch runs only when the form is null; that case emits
     * an illegal-state error, which emitError also turns into Finish.
     */
    private fun withForm(block: UpdateUserContract.Form.() -> Unit) {
        state.value.form?.block() ?: emitError(Error.IllegalState())
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess(user: User) {
        emit(Finish)
    }

    /**
     * A message is always shown. Each of the two checks can add a Finish independently of the
     * other.
     */
    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Finish)
        emitIf(error.isUnauthorized, Finish)
    }

    /**
     * The dialog takes its title and items from the salutation field. getOrNull maps an index
     * outside the options to null, which clears the selection; for example, index 5 with 3 options
     * gives null and empty display text.
     */
    private fun onSalutationClicked() {
        withForm {
            salutation.run {
                emit(
                    DisplayDialog(
                        OptionsDialog(
                            title = label,
                            items = options.getDialogOptions(),
                            onItemClick = { index -> onSalutationChanged(options.getOrNull(index)) }
                        )
                    )
                )
            }
        }
    }

    /**
     * The display text is set first and the typed value second, then validate runs with the
     * current autoValidate flag, which onSubmit sets to true.
     */
    private fun onSalutationChanged(value: Salutation?) = updateForm {
        copy(
            salutation = salutation.update(value?.getDisplayText().orEmpty()).update(value)
                .validate(autoValidate),
        )
    }

    private fun onTitleClicked() {
        withForm {
            title.run {
                emit(
                    DisplayDialog(
                        OptionsDialog(
                            title = label,
                            items = options.getDialogOptions(),
                            onItemClick = { index -> onTitleChanged(options.getOrNull(index)) }
                        )
                    )
                )
            }
        }
    }

    /**
     * Same pattern as salutation: a null title leaves empty display text and a null value.
     */
    private fun onTitleChanged(value: Title?) = updateForm {
        copy(
            title = title.update(value?.getDisplayText().orEmpty()).update(value)
                .validate(autoValidate),
        )
    }

    /**
     * Plain text fields store the raw string and validate with the current autoValidate flag.
     */
    private fun onFirstNameChanged(value: String) = updateForm {
        copy(
            firstName = firstName.update(value)
                .validate(autoValidate),
        )
    }

    private fun onLastNameChanged(value: String) = updateForm {
        copy(
            lastName = lastName.update(value)
                .validate(autoValidate),
        )
    }

    /**
     * When no date is set yet, the picker opens on today, bounded by the field's minDate and
     * maxDate.
     */
    private fun onDateOfBirthClicked() {
        withForm {
            emit(
                DisplayDialog(
                    DatePicker(
                        date = dateOfBirth.date ?: LocalDate.now(),
                        minDate = dateOfBirth.minDate,
                        maxDate = dateOfBirth.maxDate,
                        onDate = { onDateOfBirthChanged(it) },
                    )
                )
            )
        }
    }

    /**
     * A null date clears both the display text and the stored date.
     */
    private fun onDateOfBirthChanged(value: LocalDate?) = updateForm {
        copy(
            dateOfBirth = dateOfBirth.update(value?.getDisplayText().orEmpty()).update(value)
                .validate(autoValidate),
        )
    }

    private fun onStreetChanged(value: String) = updateForm {
        copy(
            street = street.update(value)
                .validate(autoValidate),
        )
    }

    private fun onHouseNumberChanged(value: String) = updateForm {
        copy(
            houseNumber = houseNumber.update(value)
                .validate(autoValidate),
        )
    }

    private fun onAddressLine2Changed(value: String) = updateForm {
        copy(
            addressLine2 = addressLine2.update(value)
                .validate(autoValidate),
        )
    }

    private fun onPostalCodeChanged(value: String) = updateForm {
        copy(
            postalCode = postalCode.update(value)
                .validate(autoValidate),
        )
    }

    private fun onCityChanged(value: String) = updateForm {
        copy(
            city = city.update(value)
                .validate(autoValidate),
        )
    }

    /**
     * The state field is optional. If the form has none, the edit is dropped and the field stays
     * null.
     */
    private fun onStateChanged(value: String) = updateForm {
        copy(
            state = state?.update(value)?.validate(autoValidate),
        )
    }

    /**
     * Same dialog pattern as salutation, fed from the country field's options.
     */
    private fun onCountryClicked() {
        withForm {
            countryCode.run {
                emit(
                    DisplayDialog(
                        OptionsDialog(
                            title = label,
                            items = options.getDialogOptions(),
                            onItemClick = { index -> onCountryCodeChanged(options.getOrNull(index)) }
                        )
                    )
                )
            }
        }
    }

    /**
     * Country display text comes from the displayText property, with null becoming empty text.
     */
    private fun onCountryCodeChanged(value: CountryCode?) = updateForm {
        copy(
            countryCode = countryCode.update(value?.displayText.orEmpty()).update(value)
                .validate(autoValidate),
        )
    }

    /**
     * The event is logged even when no form exists. Every field is validated without the flag, and
     * autoValidate is turned on so that later edits validate as they are typed.
     */
    private fun onSubmit() {
        eventLogger.onUpdateUser()
        updateForm {
            copy(
                salutation = salutation.validate(),
                title = title.validate(),
                firstName = firstName.validate(),
                lastName = lastName.validate(),
                dateOfBirth = dateOfBirth.validate(),
                street = street.validate(),
                houseNumber = houseNumber.validate(),
                addressLine2 = addressLine2.validate(),
                postalCode = postalCode.validate(),
                city = city.validate(),
                state = state?.validate(),
                countryCode = countryCode.validate(),
                autoValidate = true,
            )
        }
            .submitForm()
    }

    /**
     * Results arrive through getAccount.flow rather than a return value. Any thrown exception is
     * only logged, so a failed call leaves the last account in place.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                getAccount(request)
            } catch (e: Throwable) {
                e.log(this@UpdateUserViewModel)
            }
        }
    }

    /**
     * A missing form is an illegal state and closes the screen. A valid form becomes an update
     * request. An invalid one shows the validation-failed message, and the user stays on the
     * screen to correct fields.
     */
    private fun UpdateUserContract.Form?.submitForm() {
        when {
            this == null -> emitError(Error.IllegalState())
            isValid() -> performUpdate(this.toRequest())
            else -> emitError(Error.Data.ValidationFailed)
        }
    }

    /**
     * The outcome is delivered through updateUser.flow and handled in updateUserFlow. An exception
     * thrown by the call is only logged.
     */
    private fun performUpdate(request: AccountContracts.Update.Request) {
        viewModelScope.launch {
            try {
                updateUser(request)
            } catch (e: Throwable) {
                e.log(this@UpdateUserViewModel)
            }
        }
    }
}
