/*
 * Hands the list and the added flag to State.update and keeps no state of its own.
 */
package de.tortanix.shoppinglist.feature.item.list

internal class StateUpdate {
    operator fun invoke(state: ItemListContract.State, list: List<ItemListContract.Item>, added: Boolean): ItemListContract.State = state.update(list, added)
}
