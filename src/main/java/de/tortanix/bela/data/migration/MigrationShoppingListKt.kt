@file:JvmName("MigrationShoppingListKt")

package de.tortanix.bela.data.migration

import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.domain.model.ShoppingList
import `j$`.time.LocalDateTime
import java.util.TreeMap

fun MigrationShoppingList.toShoppingList(): ShoppingList {
    return ShoppingList(
            id,
            name ?: "",
            null,
            null,
            created ?: LocalDateTime.now(),
            false
    )
}

fun List<MigrationListItem>.toItems() = mapIndexed { index, it -> it.toItem(index) }

fun MigrationListItem.toItem(position: Int): Item {
    return Item(
        id,
        position,
        name,
        prefix,
        amount,
        isChecked,
        added ?: LocalDateTime.now(),
        false,
        null,
        TreeMap<String, String>(),
        null
    )
}
