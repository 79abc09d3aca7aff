/*
 * Drives the account details screen from one account stream and turns user actions into logged
 * navigation effects. Results of getAccount.flow pass through accountState, which reports errors,
 * and then feed both the details rows and the loading flag. These are merged with _state into the
 * public state, and collecting that state starts the first load. Actions come back through
 * onEvent, including from the detail rows, which receive onEvent as their callback. Refresh reruns
 * the use case with a sync request, and the new result arrives through the same flow.
 */
package de.tortanix.user.feature.account.detail

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.isUnauthorized
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.Details
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.feature.UserEventLogger
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class AccountDetailsViewModel
@Inject
constructor(
    authentication: AuthenticationUseCase,
    private val getAccount: GetAccountUseCase,
    private val eventLogger: UserEventLogger
) : MviViewModel<AccountDetailsContract.State, AccountDetailsContract.Effect, AccountDetailsContract.Action>() {

    // Every anonymous authentication event emits Finish to close the screen, and shareInEagerly
    // starts the collection without waiting for a subscriber.
    private val onUnauthorized: SharedFlow<Authentication.Anonymous> = authentication.onUnauthenticated
        .onEach { emit(AccountDetailsContract.Effect.Finish) }
        .shareInEagerly()

    private val onUnauthorized2: StateFlow<Authentication.Anonymous?> = authentication.onUnauthenticated
        .onEach { emit(AccountDetailsContract.Effect.Finish) }
        .stateIn(SharingStarted.Lazily, null)

    // An unauthorized failure is treated as an empty result; other failures are reported
    private val accountState: StateFlow<Account?> = getAccount.flow
        .map {
            // Progress keeps its data, so partially loaded accounts still reach the screen. For
            // example, Failure(Unauthorized) becomes Success(null), which mapNotNull then drops
            // without showing any message.
            when (it) {
                is Outcome.Success -> Outcome.Success(data = it.data)
                is Outcome.Failure -> when (it.error) {
                    Error.Unauthorized -> Outcome.Success(null)
                    else -> Outcome.Failure(it.error)
                }
                is Outcome.Progress -> Outcome.Progress(it.data)
            }
        }
        .onEach {
            // Only failures other than Unauthorized remain failures at this point. Because
            // mapNotNull passes on only non-null data, accountState keeps its last account
            // whenever the new outcome carries none.
            if (it is Outcome.Failure) emitError(it.error)
        }
        .mapNotNull { it.data }
        .stateInWhileSubscribed(null)

    // The list stays empty until the first account arrives. mapLatest drops an unfinished
    // getDetails call when a newer account comes in.
    val detailsState: StateFlow<List<Details>> = accountState
        .filterNotNull()
        .mapLatest {
            it.getDetails(
                ::onEvent
            )
        }
        .stateInWhileSubscribed(emptyList())

    // Reads the unmapped flow, so outcomes that accountState hides, such as an Unauthorized
    // failure, still set the loading flag.
    val loadingState: StateFlow<Boolean> = getAccount.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    override fun initialState(): AccountDetailsContract.State = AccountDetailsContract.State()

    // Holds only the view's own fields. The combine below overwrites details and loading on every
    // emission instead of keeping them here.
    private val _state: MutableStateFlow<AccountDetailsContract.State> = mutableStateFlow()

    // onStart calls getData(Request.load()) each time this combined flow starts collecting, so a
    // restarted subscription loads again. _state supplies the value shown before the first
    // combination.
    override val state: StateFlow<AccountDetailsContract.State> = combine(
        _state, detailsState, loadingState
    ) { viewState, details, isLoading ->
        viewState.update(details, isLoading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    // Changes only _state. Any change made to details or loading lasts only until the combine
    // recomputes the state.
    override fun updateState(
        function: (AccountDetailsContract.State) -> AccountDetailsContract.State
    ): AccountDetailsContract.State =
        _state.updateAndGet { function(it) }

    // Runs the block with the current account. With no account yet it emits an IllegalState error,
    // which also finishes the screen.
    private fun withAccount(block: (account: Account) -> Unit) {
        accountState.value
            ?.let { block.invoke(it) }
            ?: emitError(Error.IllegalState())
    }

    // The message is always shown. Finish is emitted once for each matching check among illegal
    // state, unauthorized and data not found.
    internal fun emitError(error: Error) {
        emit(AccountDetailsContract.Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, AccountDetailsContract.Effect.Finish)
        emitIf(error.isUnauthorized, AccountDetailsContract.Effect.Finish)
        emitIf(error.isDataNotFound, AccountDetailsContract.Effect.Finish)
    }

    // Every action except Refresh and Logout logs a click event and then emits the matching
    // navigation effect. Logout follows the same pattern with its own logger call.
    override fun onEvent(action: AccountDetailsContract.Action) {
        when (action) {
            AccountDetailsContract.Action.Refresh -> onRefresh()
            AccountDetailsContract.Action.UpdateUser -> onUpdateUserClicked()
            AccountDetailsContract.Action.UpdateDateOfBirth -> onUpdateDateOfBirthClicked()
            AccountDetailsContract.Action.UpdateAddress -> onUpdateAddressClicked()
            AccountDetailsContract.Action.UpdateEmail -> onUpdateEmailClicked()
            AccountDetailsContract.Action.UpdateMobile -> onUpdateMobileClicked()
            AccountDetailsContract.Action.UpdatePassword -> onUpdatePasswordClicked()
            AccountDetailsContract.Action.Logout -> onLogoutClicked()
            AccountDetailsContract.Action.DeleteAccount -> onDeleteAccountClicked()
        }
    }

    // Uses Request.sync(), while the first load started from state uses Request.load().
    private fun onRefresh() {
        eventLogger.onRefresh()
        getData(Request.sync())
    }

    private fun onUpdateUserClicked() {
        eventLogger.onClickUpdateUser()
        emit(AccountDetailsContract.Effect.NavigateToUpdateUser)
    }

    private fun onUpdateDateOfBirthClicked() {
        eventLogger.onClickUpdateDateOfBirth()
        emit(AccountDetailsContract.Effect.NavigateToUpdateDateOfBirth)
    }

    private fun onUpdateAddressClicked() {
        eventLogger.onClickUpdateAddress()
        emit(AccountDetailsContract.Effect.NavigateToUpdateAddress)
    }

    private fun onUpdateEmailClicked() {
        eventLogger.onClickUpdateEmail()
        emit(AccountDetailsContract.Effect.NavigateToUpdateEmail)
    }

    private fun onUpdateMobileClicked() {
        eventLogger.onClickUpdateMobile()
        emit(AccountDetailsContract.Effect.NavigateToUpdateMobile)
    }

    private fun onUpdatePasswordClicked() {
        eventLogger.onClickUpdatePassword()
        emit(AccountDetailsContract.Effect.NavigateToUpdatePassword)
    }

    private fun onLogoutClicked() {
        eventLogger.onClickLogout()
        emit(AccountDetailsContract.Effect.NavigateToLogout)
    }

    private fun onDeleteAccountClicked() {
        eventLogger.onClickDeleteAccount()
        emit(AccountDetailsContract.Effect.NavigateToDeleteAccount)
    }

    // Runs in viewModelScope, so the request is tied to this ViewModel's lifetime. Its result
    // arrives through getAccount.flow, not a return value. Thrown exceptions are logged and not
    // rethrown.
    private fun getData(params: Request) {
        viewModelScope.launch {
            runCatching { getAccount.invoke(params) }
                .onFailure { it.log(this@AccountDetailsViewModel) }
        }
    }
}
