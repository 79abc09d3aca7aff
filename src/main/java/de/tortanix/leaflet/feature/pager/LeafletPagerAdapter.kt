/*
 * Shows leaflet pages in a RecyclerView. The adapter creates the same holder for every view type.
 * Each holder inflates the page layout and binds the item's image into it. The onEvent callback
 * goes to the base adapter, and bind itself sets only the image.
 */
package de.tortanix.leaflet.feature.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.leaflet.feature.databinding.VhLeafletPagerBinding
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

class LeafletPagerAdapter(
    onEvent: (LeafletPagerContract.Action) -> Unit,
) : RecyclerViewAdapter<LeafletPagerContract.Item, LeafletPagerContract.Action>(onEvent) {
    /**
     * viewType is ignored, so all positions share one layout.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerViewAdapter.ViewHolder<LeafletPagerContract.Item, LeafletPagerContract.Action> =
        ViewHolder(inflater, parent)

    inner class ViewHolder : ViewBindingHolder<LeafletPagerContract.Item, LeafletPagerContract.Action, VhLeafletPagerBinding> {
        constructor(viewBinding: VhLeafletPagerBinding) : super(viewBinding)
        // attachToRoot is false because the RecyclerView adds the holder's view itself; the parent
        // is still passed so its layout params apply.
        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            VhLeafletPagerBinding.inflate(
                inflater,
                parent,
                false
            )
        )

        override fun bind(
            viewBinding: VhLeafletPagerBinding,
            item: LeafletPagerContract.Item,
            onEvent: (LeafletPagerContract.Action) -> Unit,
        ) {
            viewBinding.itemView.imageView.setImage(item.image)
        }
    }
}
