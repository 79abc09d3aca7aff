package de.tortanix.shoppinglist.feature.item.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.widget.ContentLoadingProgressBar

import de.tortanix.shoppinglist.feature.databinding.ViewShoppingListWidgetBinding
import de.tortanix.shoppinglist.feature.item.search.SearchItemAdapter
import de.tortanix.ui.view.BindingWidget
import de.tortanix.ui.view.EmptyView

class ItemListWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewShoppingListWidgetBinding>(context, attrs, defStyleAttr) {
    override fun inflate(inflater: LayoutInflater): ViewShoppingListWidgetBinding {
        // Passing true attaches the inflated layout to this view right away.
        return ViewShoppingListWidgetBinding.inflate(inflater, this, true)
    }

    val emptyView: EmptyView = viewBinding.emptyView
    /**
     * Only this class can set it, and nothing here does, so it stays null.
     */
    var progressBar: ContentLoadingProgressBar? = null
        private set
    /**
     * Each view instance creates its own adapters; none are shared between views.
     */
    val itemAdapter = ItemAdapter()
    val searchAdapter = SearchItemAdapter()
}
