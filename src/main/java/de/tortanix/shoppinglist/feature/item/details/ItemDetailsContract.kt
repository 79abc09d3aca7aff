/*
 * Defines the contract of the item details screen. Actions flow in from the views and State flows
 * back out to them. Effects carry one-off events, such as finishing or showing a message.
 * Arguments is parcelable so that the item id can be handed to the screen.
 */
package de.tortanix.shoppinglist.feature.item.details

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import kotlinx.parcelize.Parcelize

class ItemDetailsContract {
  sealed interface Effect {
    data object Finish : Effect
    data class DisplayMessage(val message: Message) : Effect
  }

  @Parcelize
  data class Arguments(val id: String) : Parcelable

  data class State(
    internal val id: String?,
    val title: UiText? = null,
    val subtitle: UiText? = null,
    val form: Form = getForm(),
    val isLoading: Boolean = false,
  )

  data class Form(
    val name: TextField,
    val prefix: TextField,
    val submitText: UiText,
    val autoValidate: Boolean = false,
  )

  sealed interface Action {
    data class NameChanged(val value: String) : Action
    data class PrefixChanged(val value: String) : Action
    data object ClickSubmit : Action
  }
}
