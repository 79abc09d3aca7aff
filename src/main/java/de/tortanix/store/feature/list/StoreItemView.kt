package de.tortanix.store.feature.list

import android.content.Context
import android.util.AttributeSet
import de.tortanix.ui.view.ListItemView

/**
 * The row of one store in the store list: a list row whose name, address and distance the
 * adapter sets.
 */
class StoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
