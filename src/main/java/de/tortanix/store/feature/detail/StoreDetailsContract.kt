/*
 * Declares the contract for a store details screen, opened with a store id. State holds what the
 * screen shows, Action lists user input, and Effect lists one-time outcomes such as navigation or
 * messages. Each contact click action carries the same string as its matching navigation effect.
 */
package de.tortanix.store.feature.detail

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.store.feature.Map
import de.tortanix.store.feature.R
import de.tortanix.ui.Details
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import kotlinx.parcelize.Parcelize

object StoreDetailsContract {

    @Parcelize
    data class Arguments(val id: String) : Parcelable

    data class State(
        internal val id: String?,
        val title: UiText = R.string.store.toUiText(),
        val subtitle: UiText? = null,
        val mapMarker: Map.Marker? = null,
        val details: List<Details> = emptyList(),
        val favoriteIcon: UiImage? = null,
        val isLoading: Boolean = false,
    )

    sealed interface Effect {
        data object Finish : Effect
        data class DisplayMessage(val message: Message) : Effect
        data class NavigateToEmail(val email: String) : Effect
        data class NavigateToWebsite(val website: String) : Effect
        data class NavigateToDialNumber(val phone: String) : Effect
    }

    sealed interface Action {
        data object Refresh : Action
        data object ClickToggleSubscription : Action
        data class ClickEmail(val email: String) : Action
        data class ClickWebsite(val website: String) : Action
        data class ClickPhoneNumber(val phone: String) : Action
    }
}
