/*
 * Builds the main screen's state from the account and card flows and turns user actions into
 * effects such as navigation, messages and refresh. Each source flow becomes a StateFlow that
 * turns one tolerated error into a null value and reports any other failure as a DisplayMessage
 * effect. The loading flag and the menus are derived from those flows. The public state merges
 * them into the locally held State and requests a load when collection starts. Most actions are
 * logged through eventLogger before their effect is emitted.
 */
package de.tortanix.bela.main.feature

import android.view.MenuItem

import androidx.lifecycle.viewModelScope

import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.feature.usecase.GetCardUseCase
import de.tortanix.bela.main.feature.MainContract.Action
import de.tortanix.bela.main.feature.MainContract.Effect
import de.tortanix.bela.main.feature.MainContract.State
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.deeplink.DeepLink
import de.tortanix.bela.navigation.deeplink.DeepLinkRepository
import de.tortanix.bela.navigation.getRoute
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.log.Log
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.ui.navigation.Menu
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.whitelabel.feature.message.getMessage

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class MainViewModel @Inject constructor(
    private val getAccount: GetAccountUseCase,
    private val getCard: GetCardUseCase,
    private val deepLinkRepository: DeepLinkRepository,
    private val eventLogger: MainEventLogger
) : MviViewModel<State, Effect, Action>() {

    private val accountState: StateFlow<Account?> =
        getAccount.flow.onEach {
            // This runs on the raw outcome before errors are mapped, so every Success with new
            // terms emits another AcceptTerms navigation, not just the first one.
            if (it is Outcome.Success && it.data.user.newTermsAvailable) {
                emitNavigate(Route.AcceptTerms)
            }
        }.map {
            // intercept 401 - errors
            when (it) {
                is Outcome.Success -> Outcome.Success(it.data)
                is Outcome.Failure -> if (it.error == Error.Unauthorized) {
                    // An Unauthorized failure becomes a null account instead of an error message,
                    // so the next onEach does not show a message for it.
                    Outcome.Success(null)
                } else {
                    Outcome.Failure(it.error)
                }
                is Outcome.Progress -> Outcome.Progress(it.data)
            }
        }.onEach {
            // Only failures that are not Unauthorized reach this point and show a message.
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }.map { it.data }.stateInWhileSubscribed(null)

    private val cardState: StateFlow<Card?> =
        getCard.flow.map {
            // a missing card is no error
            when (it) {
                is Outcome.Success -> Outcome.Success(it.data)
                is Outcome.Failure -> if (it.error == Error.Data.NotFound) {
                    // A card that is NotFound is treated as having no card, so it shows no message
                    // and the card value is null.
                    Outcome.Success(null)
                } else {
                    Outcome.Failure(it.error)
                }
                is Outcome.Progress -> Outcome.Progress(it.data)
            }
        }.onEach {
            if (it is Outcome.Failure) {
                emitError(it.error)
            }
        }.map { it.data }.stateInWhileSubscribed(null)

    /**
     * The flag follows whichever source emitted last. For example, if the account is still in
     * Progress and the card then emits Success, the flag becomes false even though the account has
     * not finished.
     */
    private val loadingState: StateFlow<Boolean> = merge(getAccount.flow, getCard.flow)
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(false)

    /**
     * The menus are rebuilt whenever the account, the card or the loading flag changes.
     */
    private val menusState: StateFlow<List<Menu>> =
        combine(accountState, cardState, loadingState) { account, card, loading ->
            getMenu(account, card, loading)
        }.stateInWhileSubscribed(emptyList())

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * onStart runs each time the upstream combine starts to be collected, so getData is called
     * again on each new start of collection, not only once.
     */
    override val state: StateFlow<State> =
        combine(_state, accountState, menusState, loadingState) { state, account, menus, loading ->
            state.update(account, menus, loading)
        }.onStart {
            getData(Request.load())
        }.stateInWhileSubscribed(_state)

    fun getLoadingState(): StateFlow<Boolean> {
        return loadingState
    }

    fun getMenusState(): StateFlow<List<Menu>> {
        return menusState
    }

    override fun updateState(function: (State) -> State): State {
        // The function receives the current value of _state with account, menus and loading merged
        // in; its result then replaces _state.
        return _state.updateAndGet {
            // The merged values come from the derived flows' current values, so the function sees
            // the same account, menus and loading flag that the combined state shows.
            function(it.update(accountState.value, menusState.value, loadingState.value))
        }
    }

    override fun initialState(): State {
        return State()
    }

    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
    }

    private fun emitNavigate(route: Route) {
        emit(Effect.Navigate(route))
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.BindAppBar -> onBindAppBar(action.appBar)
            is Action.ClickBottomMenu -> onBottomNavigationClicked(action.menuItem)
            Action.ClickCheckout -> onCheckoutClicked()
            is Action.ClickDeepLink -> onDeepLinkClicked(action.deepLink)
            is Action.ClickDrawerMenu -> onDrawerMenuClicked(action.menuItem)
            is Action.ClickToolbarMenu -> onToolbarMenuClicked(action.menuItem)
            Action.Refresh -> onRefresh()
        }
    }

    private fun onBindAppBar(appBar: MainAppBar) {
        emit(Effect.BindAppBar(appBar))
    }

    /**
     * Bottom navigation clicks are only logged. Navigation for them is not handled here.
     */
    private fun onBottomNavigationClicked(menuItem: MenuItem) {
        eventLogger.onClickBottomNavigation(menuItem)
    }

    private fun onToolbarMenuClicked(menuItem: MenuItem) {
        eventLogger.onClickToolbarMenuItem(menuItem)
        onMenuItemClicked(menuItem)
    }

    private fun onDrawerMenuClicked(menuItem: MenuItem) {
        eventLogger.onClickNavigationMenuItem(menuItem)
        onMenuItemClicked(menuItem)
    }

    private fun onDeepLinkClicked(deepLink: DeepLink) {
        Log.debug(this) { "Deep link: $deepLink" }
        eventLogger.onClickDeepLink(deepLink)

        // The resolved route is logged even when it is null. A null route emits no navigation.
        deepLinkRepository.getRoute(deepLink).also {
            Log.debug(this) { "Deep link route: $it" }
        }?.let { route ->
            emitNavigate(route)
        }
    }

    private fun onCheckoutClicked() {
        eventLogger.onClickCheckout()
        emitNavigate(Route.Checkout)
    }

    private fun onMenuItemClicked(menuItem: MenuItem) {
        // A menu item with no route is only logged by its caller and does not navigate.
        menuItem.getRoute()?.let { route ->
            emitNavigate(route)
        }
    }

    private fun onRefresh() {
        eventLogger.onRefresh()
        emit(Effect.Refresh)
    }

    private fun getData(request: Request) {
        // The card is requested before the account inside one coroutine. If getCard throws,
        // getAccount is skipped and the throwable is only logged.
        viewModelScope.launch {
            try {
                getCard.invoke()
                getAccount(request)
            } catch (e: Throwable) {
                e.log(this@MainViewModel)
            }
        }
    }
}
