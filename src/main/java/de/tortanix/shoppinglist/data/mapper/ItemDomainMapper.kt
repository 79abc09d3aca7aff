/*
 * Turns domain Items into database rows. Each Item becomes one item entity stamped with the owning
 * list's id, and each entry in its references map becomes its own reference row. Item rows and
 * reference rows come from separate calls, so saving an item together with its references takes
 * both.
 */
package de.tortanix.shoppinglist.data.mapper

import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemHasReferenceEntity
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.ItemType
import java.util.TreeMap

internal object ItemDomainMapper {

    fun List<Item>.mapToEntityList(listId: String) = map { it.mapToEntity(listId) }

    /**
     * Item does not carry its list id, so the caller passes it in. A null type stays null in the
     * entity.
     */
    fun Item.mapToEntity(listId: String): ShoppingListItemEntity {
        return ShoppingListItemEntity(
            id = id,
            listId = listId,
            name = name,
            prefix = prefix,
            amount = amount,
            remarks = remarks,
            type = type?.mapToEntity(),
            position = position,
            isChecked = isChecked,
            isArchived = isArchived,
            added = added,
        )
    }

    /**
     * The entity stores the enum's value, and ItemEntityMapper finds the enum again by matching
     * that value.
     */
    private fun ItemType.mapToEntity() = value

    /**
     * Flattens the references of every item into one list. An item with an empty map adds no rows.
     */
    fun List<Item>.mapToItemHasReferenceEntityList() =
        flatMap { item -> item.references.mapToItemHasReferenceEntityList(item.id) }

    /**
     * Rows come out in the TreeMap's sorted key order, all tagged with the same itemId.
     */
    fun TreeMap<String, String>.mapToItemHasReferenceEntityList(itemId: String) =
        entries.map { entry -> entry.mapToItemHasReferenceEntity(itemId) }

    fun Map.Entry<String, String>.mapToItemHasReferenceEntity(itemId: String) =
        ShoppingListItemHasReferenceEntity(
            itemId = itemId,
            key = key,
            value = value,
        )
}
