package de.tortanix.shoppinglist.feature.list

import android.content.Context
import android.util.AttributeSet
import de.tortanix.ui.view.ListItemView

/**
 * The row of one shopping list in the list of lists, a ListItemView that the adapter fills.
 */
class ShoppingListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
