/*
 * Reports shopping list user actions to analytics. Each public method picks an EventType, builds
 * an event through asEvent with optional EventParams, and passes it to the dispatch inherited from
 * EventLogger. Item events carry the item's name and checked state, list events carry the list's
 * id and name, and the two private toParams overloads choose those fields. The class keeps no
 * state of its own, so its methods can be called in any order.
 */
package de.tortanix.shoppinglist.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.ShoppingList
import javax.inject.Inject

class ShoppingListEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    /**
     * Logs an add with no params, unlike the overload below that describes the item.
     */
    fun onClickAddShoppingListItem() {
        EventType.SHOPPING_LIST_ITEM_ADD.asEvent().run(::dispatch)
    }

    /**
     * The default type lets callers log another EventType with the same item params; for a checked
     * item named Milk the params are enable=true, name=Milk.
     */
    fun onClickAddShoppingListItem(item: Item, type: EventType = EventType.SHOPPING_LIST_ITEM_ADD) {
        type.asEvent(toParams(item)).run(::dispatch)
    }

    fun onClickAddShoppingListItems(items: List<Item>, type: EventType = EventType.SHOPPING_LIST_ITEM_ADD) {
        // A batch produces one event, not one per item: joinToString uses its default comma-space
        // separator, so Milk and Eggs give name "Milk, Eggs", and an empty list gives an empty
        // name.
        type.asEvent(EventParams(name = items.joinToString { item -> item.name })).run(::dispatch)
    }

    fun onClickViewShoppingListItem(item: Item) {
        EventType.SHOPPING_LIST_ITEM_VIEW.asEvent(toParams(item)).run(::dispatch)
    }

    fun onCheckShoppingListItem(item: Item) {
        EventType.SHOPPING_LIST_ITEM_CHECK.asEvent(toParams(item)).run(::dispatch)
    }

    /**
     * Move events carry no params, so the moved item is not identified.
     */
    fun onMoveShoppingListItem() {
        EventType.SHOPPING_LIST_ITEM_MOVE.asEvent().run(::dispatch)
    }

    fun onClickUpdateShoppingListItem(item: Item) {
        EventType.SHOPPING_LIST_ITEM_UPDATE.asEvent(toParams(item)).run(::dispatch)
    }

    fun onClickDeleteShoppingListItem(item: Item) {
        EventType.SHOPPING_LIST_ITEM_DELETE.asEvent(toParams(item)).run(::dispatch)
    }

    fun onClickViewShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_VIEW
        // Without a list, an EventParams built from its defaults is sent, so the event still
        // fires; the seven methods below follow the same pattern with their own EventType.
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    fun onClickAddShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_ADD
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    fun onClickUpdateShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_UPDATE
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    fun onClickDeleteShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_DELETE
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    fun onClickConfirmClearShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_CLEAR_CONFIRM
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    fun onClickCancelClearShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_CLEAR_CANCEL
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    fun onClickClearShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_CLEAR
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    fun onSelectShoppingList(item: ShoppingList? = null) {
        val type = EventType.SHOPPING_LIST_SELECT
        val params = item?.let { toParams(it) } ?: EventParams()
        type.asEvent(params).run(::dispatch)
    }

    /**
     * List params hold the id and name of the list acted on.
     */
    private fun toParams(shoppingList: ShoppingList): EventParams {
        return EventParams(
            id = shoppingList.id,
            name = shoppingList.name,
        )
    }

    /**
     * The checked state goes into the enable field alongside the item's name.
     */
    private fun toParams(item: Item): EventParams {
        return EventParams(
            enable = item.isChecked,
            name = item.name,
        )
    }
}
