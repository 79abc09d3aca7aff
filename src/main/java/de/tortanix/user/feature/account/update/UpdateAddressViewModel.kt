/*
 * Runs an address-editing screen. It loads the account and combines it, a loading flag and a
 * locally held state into one published `state`, and it turns user actions into form edits, a
 * country picker dialog or a submit. Account outcomes come from `getAccount.flow` and update
 * outcomes from `updateAddress.flow`. Edits read the combined `state` and write into `_state`, so
 * they do nothing while the combined state has no form. Errors emit a message effect, and a
 * successful update, an unauthenticated signal, an illegal-state error or an unauthorized error
 * emits `Finish`.
 */
package de.tortanix.user.feature.account.update

import androidx.lifecycle.viewModelScope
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
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateUserUseCase
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class UpdateAddressViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getAccount: GetAccountUseCase,
    private val updateAddress: UpdateUserUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<UpdateAddressContract.State, UpdateAddressContract.Effect, UpdateAddressContract.Action>() {

    /**
     * Each unauthenticated event emits `Finish`. The `shareInEagerly` call runs while the view
     * model is being built, as part of initializing this property.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated
        .onEach {
            emit(UpdateAddressContract.Effect.Finish)
        }
        .shareInEagerly()

    /**
     * Failure and success are handled in separate steps, and loading outcomes pass through
     * unchanged. In this file the flow is only collected inside `loadingState`'s merge, so these
     * effects depend on that flow being collected.
     */
    private val updateAddressFlow: Flow<Outcome<AccountContracts.Update.Success, Error>> = updateAddress.flow
        .onEach {
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }
        .onEach {
            if (it is Outcome.Success) {
                emitSuccess(it.data.user)
            }
        }

    /**
     * Failures show a message. Null data is never emitted, so a loading or failed outcome leaves
     * the last account in place instead of resetting it. The value stays null until the first
     * outcome with data arrives.
     */
    private val accountState: StateFlow<Account?> = getAccount.flow
        .onEach {
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }
        .let { outcomes ->
            // Forwards only outcomes that carry data
            flow {
                outcomes.collect { outcome ->
                    outcome.data?.let { emit(it) }
                }
            }
        }
        .stateInWhileSubscribed(initialValue = null)

    /**
     * `mapLatest` keeps only the newest outcome from either source. For example, an update that is
     * still loading after an account load succeeded gives `true`.
     */
    val loadingState: StateFlow<Boolean> = merge(updateAddressFlow, getAccount.flow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    /**
     * Holds only the part of the state that this view model writes. The account and the loading
     * flag are applied on top of it in `state`.
     */
    private val _state: MutableStateFlow<UpdateAddressContract.State> = mutableStateFlow()

    /**
     * `onStart` requests a load whenever this combined flow starts being collected. The stateful
     * result starts from `_state`.
     */
    override val state: StateFlow<UpdateAddressContract.State> =
        combine(_state, accountState, loadingState) { state, user, isLoading ->
            state.update(user, isLoading)
        }.onStart {
            getData(Request.load())
        }.stateInWhileSubscribed(_state)

    override fun initialState() = UpdateAddressContract.State()

    // Applies the function to the combined state and stores the result
    override fun updateState(
        function: (UpdateAddressContract.State) -> UpdateAddressContract.State
    ): UpdateAddressContract.State {
        // The lambda ignores its argument and uses `state.value`, the combined state, so whatever
        // `update(user, isLoading)` produced is written back into `_state`. If `updateAndGet`
        // retries after contention, it reads `state.value` again.
        return _state.updateAndGet { function(state.value) }
    }

    private fun updateForm(
        transform: UpdateAddressContract.Form.() -> UpdateAddressContract.Form
    ): UpdateAddressContract.Form? {
        // Returns null without changing anything when the combined state has no form. Because of
        // this, every field handler below is a no-op in that case.
        val form = state.value.form ?: return null
        return updateState { it.copy(form = form.transform()) }.form
    }

    private fun withForm(block: (UpdateAddressContract.Form) -> Unit) {
        // A missing form is reported as `IllegalState`. Through `emitError`, that both shows a
        // message and finishes the screen.
        val form = state.value.form ?: run {
            emitError(Error.IllegalState())
            return
        }
        block(form)
    }

    @Deprecated("Move to mapper")
    private fun emitSuccess(user: User) {
        emit(UpdateAddressContract.Effect.Finish)
    }

    private fun emitError(error: Error) {
        // The message is always emitted before any `Finish`, so it is shown even when the screen
        // closes.
        emit(UpdateAddressContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, UpdateAddressContract.Effect.Finish)
        emitIf(error.isUnauthorized, UpdateAddressContract.Effect.Finish)
    }

    override fun onEvent(action: UpdateAddressContract.Action) {
        when (action) {
            is UpdateAddressContract.Action.StreetChanged -> onStreetChanged(action.value)
            is UpdateAddressContract.Action.HouseNumberChanged -> onHouseNumberChanged(action.value)
            is UpdateAddressContract.Action.AddressLine2Changed -> onAddressLine2Changed(action.value)
            is UpdateAddressContract.Action.PostalCodeChanged -> onPostalCodeChanged(action.value)
            is UpdateAddressContract.Action.CityChanged -> onCityChanged(action.value)
            is UpdateAddressContract.Action.StateChanged -> onStateChanged(action.value)
            is UpdateAddressContract.Action.ClickCountry -> onCountryClicked()
            is UpdateAddressContract.Action.CountryCodeChanged -> onCountryCodeChanged(action.value)
            is UpdateAddressContract.Action.Submit -> onSubmit()
        }
    }

    /**
     * Each field handler stores the new text and passes the form's `autoValidate` flag, which
     * `onSubmit` turns on.
     */
    private fun onStreetChanged(value: String) = updateForm {
        copy(street = street.update(value).validate(autoValidate))
    }

    private fun onHouseNumberChanged(value: String) = updateForm {
        copy(houseNumber = houseNumber.update(value).validate(autoValidate))
    }

    private fun onAddressLine2Changed(value: String) = updateForm {
        copy(addressLine2 = addressLine2.update(value).validate(autoValidate))
    }

    private fun onPostalCodeChanged(value: String) = updateForm {
        copy(postalCode = postalCode.update(value).validate(autoValidate))
    }

    private fun onCityChanged(value: String) = updateForm {
        copy(city = city.update(value).validate(autoValidate))
    }

    /**
     * The state field is nullable. If the form has none, it stays null and the edit is dropped.
     */
    private fun onStateChanged(value: String) = updateForm {
        copy(state = state?.update(value)?.validate(autoValidate))
    }

    private fun onCountryClicked() {
        // The dialog captures `countryCode` when it opens, so a clicked index refers to that
        // options list. `getOrNull` turns an out-of-range index into a null choice.
        withForm { form ->
            val countryCode = form.countryCode
            emit(
                UpdateAddressContract.Effect.DisplayDialog(
                    OptionsDialog(
                        title = countryCode.label,
                        items = countryCode.options.getDialogOptions(),
                        onItemClick = { index: Int ->
                            onCountryCodeChanged(countryCode.options.getOrNull(index))
                        }
                    )
                )
            )
        }
    }

    /**
     * Sets both the shown text and the selected code. For a null choice, the text comes from
     * `orEmpty()` and the code is updated with null.
     */
    private fun onCountryCodeChanged(value: CountryCode?) = updateForm {
        copy(
            countryCode = countryCode
                .update(value?.displayText.orEmpty())
                .update(value)
                .validate(autoValidate)
        )
    }

    private fun onSubmit() {
        // Logged before validation, so submits that fail validation are recorded too.
        eventLogger.onUpdateUser()
        // Every field is validated regardless of `autoValidate`, and `autoValidate` is then turned
        // on for later edits. `updateForm` returns null when there is no form, and `submitForm`
        // handles that case.
        submitForm(updateForm {
            val street = street.validate()
            val houseNumber = houseNumber.validate()
            val addressLine2 = addressLine2.validate()
            val postalCode = postalCode.validate()
            val city = city.validate()
            val state = state?.validate()
            copy(
                street = street,
                houseNumber = houseNumber,
                addressLine2 = addressLine2,
                postalCode = postalCode,
                city = city,
                state = state,
                countryCode = countryCode.validate(),
                autoValidate = true,
            )
        })
    }

    private fun getData(request: Request) {
        // Exceptions thrown by the use case are logged and not rethrown. Results reach the screen
        // through `getAccount.flow`, not through this call.
        viewModelScope.launch {
            try {
                getAccount(request)
            } catch (error: Throwable) {
                error.log(this@UpdateAddressViewModel)
            }
        }
    }

    private fun submitForm(form: UpdateAddressContract.Form?) {
        // A null form means no form existed. It is reported as `IllegalState`, which also finishes
        // the screen.
        form ?: run {
            emitError(Error.IllegalState())
            return
        }
        // Only a valid form is turned into a request. Otherwise `ValidationFailed` is shown as a
        // message, and the fields keep the errors set by `onSubmit`.
        if (form.isValid()) {
            performUpdate(form.toRequest())
        } else {
            emitError(Error.Data.ValidationFailed)
        }
    }

    private fun performUpdate(request: AccountContracts.Update.Request) {
        // The outcome is delivered through `updateAddressFlow`, which emits the message or
        // `Finish` effects. Exceptions thrown here are only logged.
        viewModelScope.launch {
            try {
                updateAddress(request)
            } catch (error: Throwable) {
                error.log(this@UpdateAddressViewModel)
            }
        }
    }
}
