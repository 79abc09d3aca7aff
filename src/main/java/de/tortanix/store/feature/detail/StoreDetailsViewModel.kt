/*
 * Drives a store detail screen by loading one store and the subscribed store ids through two use
 * cases, then merging their outcome flows with locally held state into the screen state.
 * Collecting the state starts the first load for the id restored from the saved arguments. User
 * actions first check that the store, and for toggling the subscription flag, are known, then log
 * an event and emit a navigation or message effect. Failures from either load show a message, and
 * illegal-state or not-found errors also finish the screen.
 */
package de.tortanix.store.feature.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.ui.message.Toast
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isDataNotFound
import de.tortanix.data.isIllegalState
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.usecase.GetStoreByIdUseCase
import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionIdsUseCase
import de.tortanix.merchant.domain.usecase.UpdateStoreSubscriptionUseCase
import de.tortanix.mvi.MviViewModel
import de.tortanix.store.feature.R
import de.tortanix.store.feature.StoreEventLogger
import de.tortanix.ui.Details
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

open class StoreDetailsViewModel @Inject constructor(
	private val savedState: SavedStateHandle,
	private val getStore: GetStoreByIdUseCase,
	private val getSubscriptions: GetStoreSubscriptionIdsUseCase,
	private val updateSubscription: UpdateStoreSubscriptionUseCase,
	private val eventLogger: StoreEventLogger,
) : MviViewModel<StoreDetailsContract.State, StoreDetailsContract.Effect, StoreDetailsContract.Action>() {

	/**
	 * Holds the last store that came with data; failures are reported as effects and data-less
	 * outcomes are dropped, so the value stays null until a store arrives.
	 */
	private val storeState = getStore.flow
		.onEach { result -> if (result is Outcome.Failure) emitError(result.error) }
		.map { result -> result.data }
		.filterNotNull()
		.stateInWhileSubscribed(null)

	/**
	 * mapLatest builds the detail rows with onEvent as the callback, so clicks on a row come back
	 * as actions to this view model.
	 */
	val detailsState: StateFlow<List<Details>> = storeState
		.filterNotNull()
		.mapLatest { store -> store.getDetails(::onEvent) }
		.stateInWhileSubscribed(emptyList())

	private val subscriptionsState = getSubscriptions.flow
		.onEach { result -> if (result is Outcome.Failure) emitError(result.error) }
		.map { result -> result.data }
		.filterNotNull()
		.stateInWhileSubscribed(null)

	/**
	 * True when the loaded store's id is among the subscribed ids; it stays null until both flows
	 * have produced a value.
	 */
	private val subscriptionState = combine(storeState.filterNotNull(), subscriptionsState.filterNotNull()) { store, subscriptions ->
		subscriptions.contains(store.id)
	}
		.stateInWhileSubscribed(null)

	/**
	 * True while either outcome is loading; for example, a loaded store with subscriptions still
	 * loading gives true.
	 */
	val loadingState: StateFlow<Boolean> = combine(getStore.flow, getSubscriptions.flow) { store, sub -> listOf(store, sub).any(Outcome<*, *>::isLoading) }
		.stateInWhileSubscribed(false)

	private val _state: MutableStateFlow<StoreDetailsContract.State> = mutableStateFlow()

	/**
	 * onStart starts a load when the combined flow begins to be collected, so the first request
	 * depends on a subscriber and not on construction.
	 */
	override val state: StateFlow<StoreDetailsContract.State> = combine(_state, storeState, detailsState, subscriptionState, loadingState, StoreDetailsContract.State::update)
		.onStart { getData(Request.load()) }
		.stateInWhileSubscribed(_state)

	/**
	 * If the saved arguments are absent, the id is null, and getData then emits IllegalState,
	 * which finishes the screen.
	 */
	override fun initialState() = StoreDetailsContract.State(
		savedState.get<StoreDetailsContract.Arguments>(StoreDetailsContract.Arguments::class.java.getBundleKey())?.id
	)

	// The new state is always computed from the combined state, not from the raw value of _state
	override fun updateState(function: (StoreDetailsContract.State) -> StoreDetailsContract.State): StoreDetailsContract.State =
		_state.updateAndGet { function(state.value) }

	/**
	 * Runs the block only once a store has loaded; otherwise it reports IllegalState, which shows
	 * a message and finishes the screen.
	 */
	private fun withStore(block: (Store) -> Unit) {
		val userState = storeState.value
		if (userState == null) {
			emitError(Error.IllegalState())
		}
		else {
			block(userState)
		}
	}

	/**
	 * Both the store and the subscription flag must be known; a missing value reports IllegalState
	 * instead of guessing the toggle direction.
	 */
	private fun withStoreSubscription(block: (Store, Boolean) -> Unit) {
		val store = storeState.value
		if (store == null) {
			emitError(Error.IllegalState())
		}
		else {

			val subscribed = subscriptionState.value
			if (subscribed == null) {
				emitError(Error.IllegalState())
			}
			else {
				block(store, subscribed)
			}
		}
	}

	/**
	 * Subscription update failures show this generic toast rather than the error's own message.
	 */
	private fun emitSubscriptionError() = emit(StoreDetailsContract.Effect.DisplayMessage(Toast(R.string.error_occurred)))

	/**
	 * The message is emitted first, then Finish is emitted for illegal-state or not-found errors,
	 * so the screen closes after the message.
	 */
	private fun emitError(error: Error) {
		emit(StoreDetailsContract.Effect.DisplayMessage(error.getMessage()))
		emitIf(error.isIllegalState, StoreDetailsContract.Effect.Finish)
		emitIf(error.isDataNotFound, StoreDetailsContract.Effect.Finish)
	}

	override fun onEvent(action: StoreDetailsContract.Action) = when (action) {
		is StoreDetailsContract.Action.ClickEmail -> onEmailClicked(action.email)
		is StoreDetailsContract.Action.ClickPhoneNumber -> onPhoneNumberClicked(action.phone)
		is StoreDetailsContract.Action.ClickWebsite -> onWebsiteClicked(action.website)
		StoreDetailsContract.Action.Refresh -> onRefresh()

		StoreDetailsContract.Action.ClickToggleSubscription -> onToggleSubscriptionClicked()
	}

	private fun onEmailClicked(email: String) {
		withStore { store ->
			eventLogger.onClickEmail(store, email)
			emit(StoreDetailsContract.Effect.NavigateToEmail(email))
		}
	}

	private fun onPhoneNumberClicked(phone: String) {
		withStore { store ->
			eventLogger.onClickDialPhoneNumber(store, phone)
			emit(StoreDetailsContract.Effect.NavigateToDialNumber(phone))
		}
	}

	private fun onWebsiteClicked(website: String) {
		withStore { store ->
			eventLogger.onClickWebsite(store, website)
			emit(StoreDetailsContract.Effect.NavigateToWebsite(website))
		}
	}

	private fun onRefresh() {
		eventLogger.onRefresh()
		getData(Request.sync())
	}

	/**
	 * The current flag picks the direction: when subscribed is true, the action unsubscribes, and
	 * otherwise it subscribes.
	 */
	private fun onToggleSubscriptionClicked() = withStoreSubscription { store, subscribed ->
		if (subscribed) onUnsubscribeClicked(store)
		else onSubscribeClicked(store)
	}

	private fun onSubscribeClicked(store: Store) {
		eventLogger.onSubscribeStore(store)
		performUpdateSubscription(listOf(store.id))
	}

	/**
	 * Unsubscribing sends an empty id list, while subscribing sends a list holding only this
	 * store's id.
	 */
	private fun onUnsubscribeClicked(store: Store) {
		eventLogger.onUnsubscribeStore(store)
		performUpdateSubscription(emptyList())
	}

	/**
	 * The id is read from the combined state, and the same request mode goes to both use cases:
	 * load at start and sync on refresh.
	 */
	private fun getData(request: Request) {
		viewModelScope.launch {
			// Any throwable is only logged
			try {
				val stateId = state.value.id
				if (stateId == null) {
					emitError(Error.IllegalState())
				}
				else {
					val storeId = request.withId(stateId)

					getStore(storeId)
					getSubscriptions(storeId)
				}
			}
			catch (error: Throwable) {
				error.log(this@StoreDetailsViewModel)
			}
		}
	}

	/**
	 * Collects the update flow to its end and shows the generic toast for each Failure outcome it
	 * yields.
	 */
	private fun performUpdateSubscription(storeIds: List<String>) {
		viewModelScope.launch {
			// Any throwable is only logged
			try {
				updateSubscription(StoreSubscriptionContracts.UpdateSubscription.Request(storeIds))
					.onEach { result -> if (result is Outcome.Failure) emitSubscriptionError() }
					.collect()
			}
			catch (error: Throwable) {
				error.log(this@StoreDetailsViewModel)
			}
		}
	}
}
