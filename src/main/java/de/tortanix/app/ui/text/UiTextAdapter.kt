/*
 * Shows a list of UiText entries as rows with a divider under each, and passes a tapped row's
 * position to the onClick callback given at construction. The base adapter asks onCreateViewHolder
 * for a holder, which inflates the row layout without attaching it to the parent, then calls bind
 * for each item. Because the event type is Unit, taps go through onClick rather than onEvent.
 */
package de.tortanix.app.ui.text

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.ui.databinding.VhListItemBinding
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder
import de.tortanix.ui.text.UiText
import de.tortanix.ui.view.setBody1
import de.tortanix.ui.view.setDivider

internal class UiTextAdapter(private val onClick: (Int) -> Unit) : RecyclerViewAdapter<UiText, Unit>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<UiText, Unit> = ViewHolder(inflater, parent)

    inner class ViewHolder(
        viewBinding: VhListItemBinding
    ) : ViewBindingHolder<UiText, Unit, VhListItemBinding>(viewBinding) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(VhListItemBinding.inflate(inflater, parent, false))

        override fun bind(
            viewBinding: VhListItemBinding,
            item: UiText,
            onEvent: (Unit) -> Unit
        ) {
            viewBinding.itemView.apply {
                setBody1(item)
                setDivider(visible = true)
                // The position is read when the tap happens, not at bind time, so a row that moved
                // after binding reports where it is now.
                setOnClickListener { onClick(absoluteAdapterPosition) }
            }
        }
    }
}
