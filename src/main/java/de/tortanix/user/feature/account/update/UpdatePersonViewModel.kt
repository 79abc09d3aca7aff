/*
 * View model for the screen that edits a person's salutation, title, first and last name and date
 * of birth. The exposed state combines a locally stored form state with account data from
 * getAccount and a loading flag drawn from both the account and the update outcomes, and
 * collecting it requests the account load. Field actions change the form through updateForm, while
 * click actions open option or date dialogs whose callbacks lead back into the same change
 * handlers. Submit validates every field and calls updateUser only for a valid form. Failures
 * become message effects, and several cases finish the screen: a success, an illegal-state or
 * unauthorized error, or an unauthenticated session.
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
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.text.getDisplayText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.validation.update
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.domain.model.Title
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateUserUseCase
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.user.feature.account.update.UpdatePersonContract.Action
import de.tortanix.user.feature.account.update.UpdatePersonContract.Effect
import de.tortanix.user.feature.account.update.UpdatePersonContract.Form
import de.tortanix.user.feature.account.update.UpdatePersonContract.State
import de.tortanix.user.feature.getDialogOptions
import de.tortanix.user.feature.getDisplayText
import de.tortanix.whitelabel.feature.message.getMessage
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class UpdatePersonViewModel @Inject constructor(
    authentication: AuthenticationUseCase,
    private val getAccount: GetAccountUseCase,
    private val updateUser: UpdateUserUseCase,
    private val eventLogger: UserEventLogger,
) : MviViewModel<UpdatePersonContract.State, UpdatePersonContract.Effect, UpdatePersonContract.Action>() {

    // Shared eagerly so the screen finishes as soon as the session turns anonymous.
    private val onUnauthorized = authentication.onUnauthenticated
        .onEach { emit(Effect.Finish) }
        .shareInEagerly()

    /**
     * Failures become messages and a success finishes the screen through emitSuccess. This flow is
     * collected only through loadingState's merge, so these side effects run only while state has
     * subscribers.
     */
    private val updateUserFlow = updateUser.flow
        .onEach { result ->
            if (result is Outcome.Failure) {
                emitError(result.error)
            }
        }
        .onEach { result ->
            if (result is Outcome.Success) {
                emitSuccess(result.data.user)
            }
        }

    /**
     * Wrapping the source in flow makes collection lazy. Failures emit a message, and mapNotNull
     * drops outcomes without data, so the value stays at the last loaded account and starts as
     * null.
     */
    private val accountState = flow {
        val source = getAccount.flow
            .onEach { if (it is Outcome.Failure) emitError(it.error) }
        emitAll(source.mapNotNull { it.data })
    }.stateInWhileSubscribed(null)

    /**
     * mapLatest keeps only the newest outcome from either source. For example, an account outcome
     * that is not loading, arriving after an update reported loading, turns the flag off.
     */
    val loadingState = merge(updateUserFlow, getAccount.flow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    private val _state = mutableStateFlow()
    /**
     * Each emission merges account and loading into the stored state through update. onStart calls
     * getData whenever collection starts, so the load is requested again after a restart.
     */
    override val state = combine(_state, accountState, loadingState) { state, account, isLoading -> state.update(account, isLoading) }
        .onStart { getData(request = Request.load()) }
        .stateInWhileSubscribed(_state)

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
            is Action.Submit -> onSubmit()
        }
    }

    override fun initialState() = State()

    /**
     * The transform starts from _state's own value with the latest account data merged in by
     * update, so account data is carried into the stored state.
     */
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { function(it.update(accountState.value, loadingState.value)) }

    /**
     * Returns null without changing state when the current state has no form. Otherwise the
     * transform runs on the form inside updateState, or on the form read here when that one is
     * null. The result is the updated form, which onSubmit hands on.
     */
    private fun updateForm(transform: Form.() -> Form): Form? = state.value.form
        .let { form ->
            if (form == null) null else updateState { copy(form = (this.form ?: form).transform()) }.form
        }

    /**
     * Dialogs need an existing form, so a missing form is reported as an illegal state, and
     * emitError then also finishes the screen.
     */
    private fun withForm(block: Form.() -> Unit) {
        val form = state.value.form
        if (form == null) {
            emitError(Error.IllegalState())
        } else {
            block(form)
        }
    }

    /**
     * The user is not used, and a success only finishes the screen.
     */
    @Deprecated("Move to mapper")
    private fun emitSuccess(user: User) {
        emit(Effect.Finish)
    }

    /**
     * The message is always emitted before any Finish effect.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
        emitIf(error.isUnauthorized, Effect.Finish)
    }

    /**
     * The options are captured when the click happens. getOrNull turns an index outside the list
     * into null, which clears the salutation.
     */
    private fun onSalutationClicked() = withForm {
        val options = salutation.options
        val dialog = OptionsDialog(
            title = salutation.label,
            items = options.getDialogOptions(),
            onItemClick = { index -> onSalutationChanged(value = options.getOrNull(index = index)) },
        )
        emit(Effect.DisplayDialog(dialog))
    }

    private fun onSalutationChanged(value: Salutation?) = updateForm {
        // The text is set to the display text, or empty when the value is null, and then the value
        // itself is set. Passing autoValidate, which onSubmit sets to true, decides how edits
        // validate after the first submit.
        val update = salutation.update(value?.getDisplayText().orEmpty()).update(value)
        copy(salutation = update.validate(autoValidate))
    }

    private fun onTitleClicked() = withForm {
        val options = title.options
        val dialog = OptionsDialog(
            title = title.label,
            items = options.getDialogOptions(),
            onItemClick = { index -> onTitleChanged(value = options.getOrNull(index = index)) },
        )
        emit(Effect.DisplayDialog(dialog))
    }

    /**
     * Works like onSalutationChanged, applied to the title field.
     */
    private fun onTitleChanged(value: Title?) = updateForm {
        val update = title.update(value?.getDisplayText().orEmpty()).update(value)
        copy(title = update.validate(autoValidate))
    }

    private fun onFirstNameChanged(value: String) = updateForm {
        copy(firstName = firstName.update(value).validate(autoValidate))
    }

    private fun onLastNameChanged(value: String) = updateForm {
        copy(lastName = lastName.update(value).validate(autoValidate))
    }

    private fun onDateOfBirthClicked() = withForm {
        // The picker opens on the stored date, or on today when no date is set.
        val date = dateOfBirth.date ?: LocalDate.now()
        val minDate = dateOfBirth.minDate
        val maxDate = dateOfBirth.maxDate
        val dialog = DatePicker(
            date = date,
            minDate = minDate,
            maxDate = maxDate,
            onDate = { selected -> onDateOfBirthChanged(value = selected) },
        )
        emit(Effect.DisplayDialog(dialog))
    }

    private fun onDateOfBirthChanged(value: LocalDate?) = updateForm {
        val update = dateOfBirth.update(value?.getDisplayText().orEmpty()).update(value)
        copy(dateOfBirth = update.validate(autoValidate))
    }

    private fun onSubmit() {
        // Logged before validation, so invalid submits are counted too.
        eventLogger.onUpdateUser()

        // All five fields are validated and autoValidate is turned on for later edits. The
        // resulting form, null when there was none, goes to submitForm.
        updateForm {
            copy(
                salutation = salutation.validate(),
                title = title.validate(),
                firstName = firstName.validate(),
                lastName = lastName.validate(),
                dateOfBirth = dateOfBirth.validate(),
                autoValidate = true,
            )
        }.let(::submitForm)
    }

    /**
     * The outcome arrives through getAccount.flow, not through this call. Exceptions are only
     * logged, so a throwing call shows no message.
     */
    private fun getData(request: Request) = viewModelScope.launch {
        runCatching { getAccount(params = request) }
            .onFailure { it.log(this@UpdatePersonViewModel) }
    }

    /**
     * A null form counts as an illegal state and finishes the screen. An invalid form only shows
     * the validation message and keeps the screen open.
     */
    private fun submitForm(form: Form?) {
        when {
            form == null -> emitError(Error.IllegalState())
            form.isValid() -> performUpdate(request = form.toRequest())
            else -> emitError(Error.Data.ValidationFailed)
        }
    }

    /**
     * The outcome reaches the screen through updateUser.flow in updateUserFlow. Exceptions thrown
     * here are only logged.
     */
    private fun performUpdate(request: AccountContracts.Update.Request) = viewModelScope.launch {
        runCatching { updateUser(params = request) }
            .onFailure { it.log(this@UpdatePersonViewModel) }
    }
}
