/*
 * Drives the form for adding a SEPA payment method, from loading its settings through validating
 * the input to reporting the result. The settings request is keyed by a code read from the
 * screen's saved arguments. The published state is built by combining a raw state flow with the
 * latest loaded settings and a loading flag. User actions arrive through onEvent and update the
 * form through updateForm or open dialogs through withForm. Outcomes of loading and submitting
 * come back through use-case flows rather than return values, and are turned into toasts, dialogs,
 * navigation or Finish effects.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.dialog.AlertDialog
import de.tortanix.app.ui.dialog.DatePicker
import de.tortanix.app.ui.dialog.OptionsDialog
import de.tortanix.app.ui.message.Dialog
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mapper.getDialogOptions
import de.tortanix.model.CountryCode
import de.tortanix.model.toCountryCode
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.getDisplayText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.toUiTextOr
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.feature.getDialogOptions
import de.tortanix.user.feature.getDisplayText
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.wallet.domain.usecase.AddSepaUseCase
import de.tortanix.wallet.domain.usecase.GetAddSepaSettingsUseCase
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.PaymentMethodEventLogger
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract.Action
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract.Effect
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract.Form
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract.State
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import de.tortanix.whitelabel.feature.util.AddressUtils

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch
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

internal class AddSepaViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    authentication: AuthenticationUseCase,
    private val getSettings: GetAddSepaSettingsUseCase,
    private val addPaymentMethod: AddSepaUseCase,
    private val eventLogger: PaymentMethodEventLogger,
) : MviViewModel<AddSepaContract.State, AddSepaContract.Effect, AddSepaContract.Action>() {

    /**
     * Every anonymous-authentication emission ends the screen with Effect.Finish; the flow is kept
     * in a field so that the eager sharing keeps this side effect running.
     */
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated.onEach {
        emit(Effect.Finish)
    }.shareInEagerly()

    /**
     * These onEach side effects only run while the flow is collected, and its only collector is
     * the merge in loadingState. Submission results are therefore handled only while state, which
     * combines loadingState, has subscribers. Failures go to onResult, and a success shows a toast
     * and then finishes.
     */
    private val addPaymentMethodFlow: Flow<Outcome<UserPaymentMethodContracts.AddPaymentMethod.Success, Error>> =
        addPaymentMethod.flow
            .onEach { outcome -> if (outcome is Outcome.Failure) onResult(outcome.error) }
            .onEach { outcome -> if (outcome is Outcome.Success) emitSuccess(outcome.data.paymentMethod) }

    // Only successfully loaded settings are passed on, failures are reported as errors
    private val settingsState: StateFlow<UserSepaContracts.AddSepa.Settings?> =
        flow<UserSepaContracts.AddSepa.Settings> {
            // Outcomes whose data is null are dropped, so the state flow keeps the last emitted
            // settings. It stays null until the first successful load.
            getSettings.flow
                .onEach { outcome -> if (outcome is Outcome.Failure) emitError(outcome.error) }
                .collect { outcome -> outcome.data?.let { emit(it) } }
        }.stateInWhileSubscribed(null)

    /**
     * Whichever of the two flows emitted last decides the flag, so a settings outcome arriving
     * after a submission outcome overrides the submission's loading value.
     */
    val loadingState: StateFlow<Boolean> =
        merge(getSettings.flow, addPaymentMethodFlow)
            .mapLatest { it.isLoading }
            .stateInWhileSubscribed(false)

    /**
     * Holds the raw state only; settings and the loading flag are folded in when state is read or
     * updated.
     */
    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * onStart issues the settings request each time the combined flow starts collecting, so the
     * settings are loaded again whenever collection restarts.
     */
    override val state: StateFlow<State> = combine(_state, settingsState, loadingState) { state, settings, isLoading ->
        state.update(settings, isLoading)
    }.onStart {
        getData(Request.load())
    }.stateInWhileSubscribed(_state)

    /**
     * The code comes from the navigation arguments. If the arguments are missing, it is null and
     * getData reports an IllegalState error instead of loading.
     */
    override fun initialState(): State = State(
        code = savedState.get<AddSepaContract.Arguments>(getBundleKey(AddSepaContract.Arguments::class.java))?.code
    )

    // The function is applied to the combined state, the result is stored as the new raw state
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { it.update(settingsState.value, loadingState.value).function() }

    /**
     * The null check uses the combined state. When there is no form, nothing is updated and null
     * is returned. Otherwise the transformed form from the newly stored state is returned, which
     * onSubmit relies on.
     */
    private fun updateForm(transform: Form.() -> Form): Form? {
        if (state.value.form == null) return null
        return updateState {
            copy(form = form?.transform())
        }.form
    }

    /**
     * Used by the handlers that open dialogs. A missing form is reported as IllegalState, and
     * emitError then also finishes the screen.
     */
    private fun withForm(transform: Form.() -> Unit) {
        val form = state.value.form
        if (form == null) {
            emitError(Error.IllegalState())
            return
        }

        transform(form)
    }

    @Deprecated(message = "Move to mapper")
    private fun emitSuccess(paymentMethod: UserPaymentMethod) {
        // Both effects go into one emit, with the toast listed before Finish.
        emit(Effect.DisplayMessage(Toast(R.string.success_add_sepa)), Effect.Finish)
    }

    /**
     * The displayed message is always emitted first. Finish is added for illegal-state,
     * unauthorized and not-found errors, while other errors leave the form open for correction.
     */
    private fun emitError(error: Error) {
        val message = error.getMessage(message = error.getMessageText())
        emit(Effect.DisplayMessage(message))

        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
        emitIf(error.isDataNotFound, Effect.Finish)
    }

    @Deprecated(message = "Move to mapper")
    private fun emitAskApplyAddress(address: Address) {
        // Offers the corrected address returned by the server for the user to accept.
        emit(Effect.DisplayMessage(message = getAskApplyAddressDialog(address)))
    }

    /**
     * If the address yields no full text, the not_specified string is shown. Confirming feeds the
     * address back through onEvent as ApplyAddress; any other button only logs a cancel.
     */
    @Deprecated(message = "Use effect to outsource this.")
    private fun getAskApplyAddressDialog(address: Address) = Dialog(
        title = R.string.address_corrected.toUiText(),
        message = with(AddressUtils) { address.asFullAddressText() }.toUiTextOr(R.string.not_specified),
        positiveButton = R.string.action_apply.toUiText(),
        negativeButton = R.string.action_cancel.toUiText(),
        screenName = "Invalid Address",
    ) { action ->
        if (action == AlertDialog.Action.ClickPositive) onEvent(Action.ApplyAddress(address))
        else eventLogger.onClickCancel()
    }

    @Deprecated(message = "Move to mapper")
    private fun emitAskApplyCreditRating() {
        // Shown when the credit rating check fails; confirming leads to the credit rating flow.
        emit(Effect.DisplayMessage(message = getAskApplyCreditRatingDialog()))
    }

    /**
     * Confirming dispatches ApplyCreditRating through onEvent; any other button only logs a
     * cancel.
     */
    @Deprecated(message = "Use effect to outsource this.")
    private fun getAskApplyCreditRatingDialog() = Dialog(
        title = R.string.error.toUiText(),
        message = R.string.error_add_sepa_invalid_credit_rating.toUiText(),
        positiveButton = R.string.action_help.toUiText(),
        negativeButton = R.string.action_cancel.toUiText(),
        screenName = "Invalid Credit Rating",
    ) { action ->
        if (action == AlertDialog.Action.ClickPositive) onEvent(Action.ApplyCreditRating)
        else eventLogger.onClickCancel()
    }

    /**
     * Each action maps to exactly one handler. Field changes go through updateForm, and the Click
     * actions open dialogs through withForm.
     */
    override fun onEvent(action: Action) {
        when (action) {
            is Action.IbanChanged -> onIbanChanged(action.value)
            is Action.BicChanged -> onBicChanged(action.value)
            is Action.NameOfBankChanged -> onNameOfBankChanged(action.value)
            is Action.AcceptSepaMandateChanged -> onAcceptSepaMandateChanged(action.value)
            is Action.SalutationChanged -> onSalutationChanged(action.value)
            is Action.ClickSalutation -> onSalutationClicked()
            is Action.FirstNameChanged -> onFirstNameChanged(action.value)
            is Action.LastNameChanged -> onLastNameChanged(action.value)
            is Action.DateOfBirthChanged -> onDateOfBirthChanged(action.value)
            is Action.ClickDateOfBirth -> onDateOfBirthClicked()
            is Action.StreetChanged -> onStreetChanged(action.value)
            is Action.HouseNumberChanged -> onHouseNumberChanged(action.value)
            is Action.AddressLine2Changed -> onAddressLine2Changed(action.value)
            is Action.PostalCodeChanged -> onPostalCodeChanged(action.value)
            is Action.CityChanged -> onCityChanged(action.value)
            is Action.StateChanged -> onStateChanged(action.value)
            is Action.CountryCodeChanged -> onCountryCodeChanged(action.value)
            is Action.ClickCountry -> onCountryClicked()
            is Action.UpdateProfileChanged -> onUpdateProfileChanged(action.value)
            is Action.ApplyAddress -> onApplyAddress(action.address)
            is Action.ApplyCreditRating -> onApplyCreditRating()
            is Action.Submit -> onSubmit()
        }
    }

    /**
     * The dialog captures the options of the form as it was when the dialog opened. The chosen
     * index is mapped back with getOrNull, so an index outside the list selects null and clears
     * the field.
     */
    private fun onSalutationClicked() = withForm {
        emit(
            Effect.DisplayDialog(
                OptionsDialog(
                    title = salutation.label,
                    items = salutation.options.getDialogOptions(),
                ) { onSalutationChanged(salutation.options.getOrNull(it)) }
            )
        )
    }

    /**
     * Both the display text and the typed value are updated. A null selection leaves empty text.
     * Validation receives the autoValidate flag, which onSubmit switches on.
     */
    private fun onSalutationChanged(value: Salutation?) = updateForm {
        copy(salutation = salutation.update(value?.getDisplayText().orEmpty()).update(value).validate(autoValidate))
    }

    private fun onFirstNameChanged(value: String) = updateForm {
        copy(firstName = firstName.update(value).validate(autoValidate))
    }

    private fun onLastNameChanged(value: String) = updateForm {
        copy(lastName = lastName.update(value).validate(autoValidate))
    }

    /**
     * Without a chosen date, the picker starts at today; the allowed range comes from the field
     * itself.
     */
    private fun onDateOfBirthClicked() = withForm {
        emit(
            Effect.DisplayDialog(
                DatePicker(
                    date = this.dateOfBirth.date ?: LocalDate.now(),
                    minDate = this.dateOfBirth.minDate,
                    maxDate = this.dateOfBirth.maxDate,
                    onDate = { onDateOfBirthChanged(it) },
                )
            )
        )
    }

    /**
     * As with salutation, a null date clears the display text as well as the value.
     */
    private fun onDateOfBirthChanged(value: LocalDate?) = updateForm {
        copy(
            dateOfBirth = dateOfBirth
                .update(value?.getDisplayText().orEmpty())
                .update(value)
                .validate(autoValidate)
        )
    }

    private fun onStreetChanged(value: String) = updateForm {
        copy(street = street.update(value).validate(autoValidate))
    }

    private fun onHouseNumberChanged(value: String) = updateForm {
        copy(houseNumber = houseNumber.update(value).validate(autoValidate))
    }

    private fun onAddressLine2Changed(value: String) = updateForm {
        copy(addressLine2 = addressLine2.update(value).validate(autoValidate))
    }

    private fun onCityChanged(value: String) = updateForm {
        copy(city = city.update(value).validate(autoValidate))
    }

    private fun onPostalCodeChanged(value: String) = updateForm {
        copy(postalCode = postalCode.update(value).validate(autoValidate))
    }

    private fun onStateChanged(value: String) = updateForm {
        // The state field is optional in the form. When it is absent it stays null and the input
        // is ignored.
        copy(state = state?.update(value)?.validate(autoValidate))
    }

    /**
     * Same pattern as the salutation dialog. An index outside the options list clears the country.
     */
    private fun onCountryClicked() = withForm {
        emit(
            Effect.DisplayDialog(
                OptionsDialog(
                    title = countryCode.label,
                    items = countryCode.options.getDialogOptions(),
                ) { onCountryCodeChanged(countryCode.options.getOrNull(it)) }
            )
        )
    }

    private fun onCountryCodeChanged(value: CountryCode?) = updateForm {
        // The stored text comes from the country's display text, or is empty when the value is
        // null.
        copy(countryCode = countryCode.update(value?.displayText.orEmpty()).update(value).validate(autoValidate))
    }

    private fun onUpdateProfileChanged(value: Boolean) = updateForm {
        copy(updateProfile = updateProfile.update(value).validate(autoValidate))
    }

    /**
     * Unlike the single-field handlers, none of these fields is validated here. Null address parts
     * become empty strings, an absent state field stays null, and a country code that does not
     * convert to a CountryCode clears the country.
     */
    private fun onApplyAddress(address: Address) = updateForm {
        copy(
            street = street.update(address.street ?: ""),
            houseNumber = houseNumber.update(address.houseNumber ?: ""),
            addressLine2 = addressLine2.update(address.addressLine2 ?: ""),
            city = city.update(address.city ?: ""),
            postalCode = postalCode.update(address.postalCode ?: ""),
            state = state?.update(address.state ?: ""),
            countryCode = address.countryCode?.toCountryCode().let { countryCode.update(it?.displayText.orEmpty()).update(it) },
        )
    }

    private fun onNameOfBankChanged(value: String) = updateForm {
        copy(nameOfBank = nameOfBank.update(value).validate(autoValidate))
    }

    private fun onIbanChanged(value: String) = updateForm {
        copy(iban = iban.update(value).validate(autoValidate))
    }

    private fun onBicChanged(value: String) = updateForm {
        copy(bic = bic.update(value).validate(autoValidate))
    }

    private fun onAcceptSepaMandateChanged(value: Boolean) = updateForm {
        copy(acceptSepaMandate = acceptSepaMandate.update(value).validate(autoValidate))
    }

    /**
     * Every field is validated, whether or not it was touched. autoValidate is switched on so that
     * later edits validate immediately. A missing form makes this a silent no-op.
     */
    private fun onSubmit() {
        val form = updateForm {
            copy(
                nameOfBank = nameOfBank.validate(),
                iban = iban.validate(),
                bic = bic.validate(),
                acceptSepaMandate = acceptSepaMandate.validate(),
                salutation = salutation.validate(),
                firstName = firstName.validate(),
                lastName = lastName.validate(),
                dateOfBirth = dateOfBirth.validate(),
                street = street.validate(),
                houseNumber = houseNumber.validate(),
                addressLine2 = addressLine2.validate(),
                city = city.validate(),
                postalCode = postalCode.validate(),
                state = state?.validate(),
                countryCode = countryCode.validate(),
                autoValidate = true,
            )
        }
        if (form != null) submit(form)
    }

    /**
     * An invalid form is reported as ValidationFailed, which only shows a message. Only a valid
     * form is turned into a request.
     */
    private fun submit(form: Form?) {
        if (form == null) {
            emitError(Error.IllegalState())
            return
        }

        if (form.isValid()) submit(form.toRequest())
        else emitError(Error.Data.ValidationFailed)
    }

    private fun onApplyCreditRating() {
        // The event is logged before the navigation effect is emitted.
        eventLogger.onApplyCreditRating()
        emit(Effect.NavigateToApplyCreditRating)
    }

    /**
     * Fire-and-forget: the outcome arrives through getSettings.flow. Any exception thrown while
     * requesting is logged and not rethrown.
     */
    private fun getData(request: Request) {
        viewModelScope.launch {
            runCatching {
                val code = state.value.code
                if (code != null) getSettings(request.withId(code))
                else emitError(Error.IllegalState())
            }.onFailure { t -> t.log(this@AddSepaViewModel) }
        }
    }

    /**
     * The event is logged before the request is sent. The result comes back through
     * addPaymentMethodFlow, and exceptions are only logged.
     */
    private fun submit(request: UserSepaContracts.AddSepa.Request) {
        viewModelScope.launch {
            runCatching {
                eventLogger.onAddPaymentMethod()
                addPaymentMethod(request)
            }.onFailure { t -> t.log(this@AddSepaViewModel) }
        }
    }

    /**
     * Two errors get a dedicated dialog: a corrected address offers to apply the new address, and
     * a failed credit rating offers help. Every other error goes through the generic emitError
     * path.
     */
    private fun onResult(error: Error) {
        when (error) {
            is UserPaymentMethodContracts.AddPaymentMethod.Error.AddressCorrected -> {
                emitAskApplyAddress(error.address)
            }

            is UserSepaContracts.AddSepa.Error.CreditRatingFailed -> {
                emitAskApplyCreditRating()
            }

            else -> {
                emitError(error)
            }
        }
    }
}
