/*
 * Rebuilds domain Items from query results that pair each item entity with its reference rows. The
 * reference rows are folded into a sorted map that becomes the Item's references.
 */
package de.tortanix.shoppinglist.data.mapper

import de.tortanix.shoppinglist.data.db.ShoppingListItemResult
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemHasReferenceEntity
import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.ItemType
import java.util.TreeMap

internal object ItemEntityMapper {

    fun List<ShoppingListItemResult>.mapToItemList() = map { it.mapToItem() }

    fun ShoppingListItemResult.mapToItem() = item.mapToItem(references.mapReferenceList())

    /**
     * The stored type is compared with each ItemType value. A null or unknown value gives a null
     * type instead of an error.
     */
    fun ShoppingListItemEntity.mapToItem(references: TreeMap<String, String>) = Item(
        id = id,
        position = position,
        name = name,
        prefix = prefix,
        amount = amount,
        isChecked = isChecked,
        added = added,
        isArchived = isArchived,
        remarks = remarks,
        references = references,
        type = ItemType.entries.find { type == it.value }
    )

    /**
     * A later row replaces an earlier row with the same key. For example, the rows (a,1) then
     * (a,2) give {a=2}.
     */
    fun List<ShoppingListItemHasReferenceEntity>.mapReferenceList() =
        TreeMap<String, String>().also { treeMap ->
            forEach { entity -> treeMap.put(entity.key, entity.value) }
        }
}
