/*
 * Checks that toItems puts an Unchecked header first, then the unchecked items in their given
 * order, then a Checked header and the checked items. It also checks that the Checked header is
 * left out when no item is checked.
 */
package de.tortanix.shoppinglist

import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.HeaderItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.ListItem
import de.tortanix.shoppinglist.feature.item.list.toItems
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemGroupingTest {

    @Test
    fun uncheckedAndCheckedItemsAreShownUnderTheirHeaders() {
        // A comes first but is checked, so it must end up at index 4, behind b and c.
        val rows = listOf(Item(id = "a", name = "A", isChecked = true), Item(id = "b", name = "B"), Item(id = "c", name = "C")).toItems()

        assertEquals(HeaderItem.Unchecked, rows[0])
        assertEquals(listOf("b", "c"), rows.subList(1, 3).map { (it as ListItem).id })
        assertEquals(HeaderItem.Checked, rows[3])
        assertEquals("a", (rows[4] as ListItem).id)
        // No checked item, no checked header.
        assertEquals(listOf(HeaderItem.Unchecked), listOf(Item(name = "B")).toItems().filterIsInstance<HeaderItem>())
    }
}
