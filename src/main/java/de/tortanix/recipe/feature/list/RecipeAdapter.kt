/*
 * Shows recipe list items in a RecyclerView: every view type gets the same holder, which hands
 * each item, the event callback and a position lookup to the item view's setState.
 */
package de.tortanix.recipe.feature.list

import android.view.LayoutInflater
import android.view.ViewGroup

import de.tortanix.recipe.feature.databinding.VhRecipeBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

class RecipeAdapter(
    onEvent: (RecipeListContract.Action) -> Unit = {}
) : RecyclerViewAdapter<RecipeListContract.Item, RecipeListContract.Action>(onEvent) {

    // Items count as the same when their ids match, whatever their other fields hold.
    override fun areItemsTheSame(oldItem: RecipeListContract.Item, newItem: RecipeListContract.Item): Boolean =
        oldItem.id == newItem.id

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<RecipeListContract.Item, RecipeListContract.Action> {
        return ViewHolder(inflater, parent)
    }

    open class ViewHolder(viewBinding: VhRecipeBinding) :
        ViewBindingHolder<RecipeListContract.Item, RecipeListContract.Action, VhRecipeBinding>(viewBinding) {
        /**
         * Inflating with the parent but not attaching lets the RecyclerView attach the view
         * itself.
         */
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            viewBinding = VhRecipeBinding.inflate(inflater, parent, false)
        )

        override fun bind(
            viewBinding: VhRecipeBinding,
            item: RecipeListContract.Item,
            onEvent: (RecipeListContract.Action) -> Unit
        ) {
            // The lambda reads absoluteAdapterPosition each time it is called, not once when
            // binding.
            viewBinding.itemView.setState(item, onEvent) { absoluteAdapterPosition }
        }
    }
}
