/*
 * Shows an ingredient list in a RecyclerView with two row kinds: group headers and ingredient rows
 * with an action button. getItemViewType tags each position by item type, and onCreateViewHolder
 * picks the holder from that tag. Ingredient rows read the shared icon when bound and report taps
 * through the onEvent callback given to the base adapter.
 */
package de.tortanix.recipe.feature.detail.ingredient

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.tortanix.recipe.feature.databinding.VhRecipeIngredientBinding
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.setTitle

class IngredientAdapter(
    onEvent: (IngredientListContract.Action) -> Unit = {},
) : RecyclerViewAdapter<IngredientListContract.Item, IngredientListContract.Action>(onEvent) {

    // The setter rebinds every row, so rows already on screen also pick up the new icon.
    @Deprecated("Workaround")
    var icon: UiImage? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<IngredientListContract.Item, IngredientListContract.Action, out ViewBinding> {
        // Any view type other than GROUP_ITEM gets an ingredient row.
        return when (viewType) {
            GROUP_ITEM -> GroupViewHolder(inflater, parent)
            else -> ViewHolder(inflater, parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is IngredientListContract.Item.Group) GROUP_ITEM else INGREDIENT_ITEM
    }

    // This class is not inner, so it cannot read icon, and header rows use no adapter state.
    class GroupViewHolder : ViewBindingHolder<
            IngredientListContract.Item,
            IngredientListContract.Action,
            VhListItemBinding
            > {

        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) : this(VhListItemBinding.inflate(inflater, parent, false))

        constructor(viewBinding: VhListItemBinding) : super(viewBinding)

        override fun bind(
            viewBinding: VhListItemBinding,
            item: IngredientListContract.Item,
            onEvent: (IngredientListContract.Action) -> Unit
        ) {
            // The as? cast yields null for any other item type, so a mismatched item sets a null
            // title instead of throwing.
            val group = item as? IngredientListContract.Item.Group

            viewBinding.itemView.apply {
                setTitle(group?.title)
                // A recycled view could still hold an earlier listener, so it is dropped here and
                // header taps do nothing.
                isClickable = false
                setOnClickListener(null)
            }
        }
    }

    // This class is inner so that bind can read the adapter's icon.
    inner class ViewHolder : ViewBindingHolder<
            IngredientListContract.Item,
            IngredientListContract.Action,
            VhRecipeIngredientBinding
            > {

        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ) : this(VhRecipeIngredientBinding.inflate(inflater, parent, false))

        constructor(viewBinding: VhRecipeIngredientBinding) : super(viewBinding)

        override fun bind(
            viewBinding: VhRecipeIngredientBinding,
            item: IngredientListContract.Item,
            onEvent: (IngredientListContract.Action) -> Unit
        ) {
            val ingredient: IngredientListContract.Item.Ingredient? =
                item as? IngredientListContract.Item.Ingredient

            viewBinding.itemView.viewBinding.apply {
                text1.showWithText(ingredient?.name)
                text2.showWithText(ingredient?.amount)

                action.setImage(icon)

                // The position is read at tap time, not at bind time, so it matches the row's
                // current place. It counts header rows, so the first ingredient after one header
                // reports 1.
                action.setOnClickListener {
                    onEvent.invoke(
                        IngredientListContract.Action.ClickItem(index = absoluteAdapterPosition)
                    )
                }
            }
        }
    }

    companion object {
        private const val GROUP_ITEM: Int = 0
        private const val INGREDIENT_ITEM: Int = 1
    }
}
