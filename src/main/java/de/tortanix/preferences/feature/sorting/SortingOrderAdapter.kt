/*
 * Shows the sorting order choices as plain list rows in a RecyclerView and turns a tap on a row
 * into a ClickItem action that carries that row's position. There is one ViewHolder type, which
 * inflates the shared list item layout. When bound, it writes the item's text and shows a divider.
 */
package de.tortanix.preferences.feature.sorting

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.showDivider

class SortingOrderAdapter(
  onEvent: (SortingOrderContract.Action) -> Unit = {}
) : RecyclerViewAdapter<SortingOrderContract.Item, SortingOrderContract.Action>(onEvent) {

  // Compares whole items, so two rows with equal text count as the same row when the base adapter
  // compares lists.
  override fun areItemsTheSame(
    oldItem: SortingOrderContract.Item,
    newItem: SortingOrderContract.Item
  ) = oldItem == newItem

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
    ViewHolder(inflater, parent)

  class ViewHolder(
    viewBinding: VhListItemBinding
  ) : ViewBindingHolder<SortingOrderContract.Item, SortingOrderContract.Action, VhListItemBinding>(
    viewBinding
  ) {

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
      VhListItemBinding.inflate(inflater, parent, false)
    )

    override fun bind(
      viewBinding: VhListItemBinding,
      item: SortingOrderContract.Item,
      onEvent: (SortingOrderContract.Action) -> Unit
    ) = with(viewBinding.itemView) {
      setBody1(item.text)
      showDivider()

      // The position is read at tap time, not at bind time, so it stays right after rows move. It
      // can be -1 (NO_POSITION) if the holder is no longer attached.
      setOnClickListener { onEvent(SortingOrderContract.Action.ClickItem(absoluteAdapterPosition)) }
    }
  }
}
