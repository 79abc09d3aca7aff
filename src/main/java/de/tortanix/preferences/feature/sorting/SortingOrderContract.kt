/*
 * Defines the data the sorting order dialog exchanges. Arguments bring the available orders in,
 * State and Item drive what the list shows, Action reports user input from the view, and Effect
 * tells the host to select an order, show a message or close. Arguments and Result are Parcelable
 * so they can travel in a Bundle.
 */
package de.tortanix.preferences.feature.sorting

import android.os.Parcelable
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.UiText
import de.tortanix.whitelabel.domain.model.SortingOrder
import kotlinx.parcelize.Parcelize

object SortingOrderContract {

  @Parcelize
  data class Arguments(
    val sortingOrders: List<SortingOrder>
  ) : Parcelable

  @Parcelize
  data class Result(
    val sortingOrder: SortingOrder
  ) : Parcelable

  data class State(
    val title: UiText? = null,
    val items: List<Item> = emptyList(),
    val isLoading: Boolean = false
  )

  data class Item(
    val text: UiText
  )

  sealed interface Action {
    /**
     * index is the adapter position of the tapped row.
     */
    data class ClickItem(val index: Int) : Action

    data object Cancel : Action
  }

  sealed interface Effect {
    data class Select(
      val sortingOrder: SortingOrder
    ) : Effect

    data class DisplayMessage(
      val message: Message
    ) : Effect

    data object Finish : Effect
  }
}
