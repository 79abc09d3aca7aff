/*
 * Shows category items in a RecyclerView on top of the shared RecyclerViewAdapter. The nested
 * ViewHolder inflates the category row binding, shows the item through setState, and reports taps
 * through the adapter's onEvent callback as ClickItem actions. Each action carries the row
 * position, not the item.
 */
package de.tortanix.recipe.feature.category.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import de.tortanix.recipe.feature.databinding.VhRecipeCategoryBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

class CategoryAdapter(
    onEvent: (action: CategoryListContract.Action) -> Unit = {}
) : RecyclerViewAdapter<CategoryListContract.Item, CategoryListContract.Action>(onEvent) {

    override fun areItemsTheSame(
        oldItem: CategoryListContract.Item,
        newItem: CategoryListContract.Item
    ): Boolean {
        // Rows count as the same when their ids match, so a changed name for the same id is
        // treated as an update, not as a new row.
        return oldItem.id == newItem.id
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<CategoryListContract.Item, CategoryListContract.Action> {
        return ViewHolder(inflater, parent)
    }

    class ViewHolder(viewBinding: VhRecipeCategoryBinding) :
        ViewBindingHolder<CategoryListContract.Item, CategoryListContract.Action, VhRecipeCategoryBinding>(
            viewBinding
        ) {

        /**
         * Passes false for attachToRoot because RecyclerView attaches the row view itself.
         */
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhRecipeCategoryBinding.inflate(inflater, parent, false)
        )

        override fun bind(
            viewBinding: VhRecipeCategoryBinding,
            item: CategoryListContract.Item,
            onEvent: (action: CategoryListContract.Action) -> Unit
        ) {
            viewBinding.itemView.apply {
                setOnClickListener {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // stays right after items move. NO_POSITION shows up while the row is being
                    // removed or while adapter updates are still pending, and the check drops
                    // those taps.
                    val position = this@ViewHolder.absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onEvent(CategoryListContract.Action.ClickItem(position))
                    }
                }
            }.setState(item)
        }
    }
}
