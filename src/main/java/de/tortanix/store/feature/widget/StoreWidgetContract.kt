/*
 * Defines the store widget's contract: the display state, the actions it accepts, and the effects
 * it emits.
 */
package de.tortanix.store.feature.widget

import de.tortanix.app.ui.message.Message
import de.tortanix.merchant.domain.model.Store
import de.tortanix.store.feature.Map
import de.tortanix.store.feature.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

object StoreWidgetContract {

	data class State(
		val title: UiText? = null,
		val actionText: UiText? = R.string.action_change.toUiText(),
		val text1: UiText? = null,
		val text2: UiText? = null,
		val mapMarker: Map.Marker? = null,
		val isLoading: Boolean = false
	)

	sealed interface Action {
		data object Click : Action
		data object ClickAction : Action
		data object Refresh : Action
		/**
		 * Carries the store chosen for subscription.
		 */
		data class SubscribeStore(val store: Store) : Action
	}

	sealed interface Effect {
		data class DisplayMessage(val message: Message) : Effect
		data class NavigateToStore(val store: Store) : Effect
		data object NavigateToStoreList : Effect
	}
}
