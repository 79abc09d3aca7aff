/*
 * Shows slider items as pager pages and reports taps as actions. onCreateViewHolder makes one
 * ViewHolder per page, and bind sets the image and a click listener. That listener sends ClickItem
 * through the onEvent callback given to the adapter.
 */
package de.tortanix.slider.feature.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import de.tortanix.slider.feature.databinding.VhSliderItemPagerBinding
import de.tortanix.ui.image.setImage
import de.tortanix.ui.recyclerview.RecyclerViewAdapter
import de.tortanix.ui.recyclerview.ViewBindingHolder

class SliderItemPagerAdapter(
    onEvent: (SliderWidgetContract.Action) -> Unit = {}
) : RecyclerViewAdapter<
        SliderWidgetContract.Item,
        SliderWidgetContract.Action>(onEvent) {

    // Item identity is the image alone, so two items with equal images count as the same page even
    // if their name, order or url differ.
    override fun areItemsTheSame(
        oldItem: SliderWidgetContract.Item,
        newItem: SliderWidgetContract.Item
    ): Boolean {
        return oldItem.image == newItem.image
    }

    class ViewHolder :
        ViewBindingHolder<
                SliderWidgetContract.Item,
                SliderWidgetContract.Action,
                VhSliderItemPagerBinding
                > {

        constructor(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) : this(
            VhSliderItemPagerBinding.inflate(
                inflater,
                parent,
                false
            )
        )

        constructor(viewBinding: VhSliderItemPagerBinding) : super(viewBinding)

        override fun bind(
            viewBinding: VhSliderItemPagerBinding,
            item: SliderWidgetContract.Item,
            onEvent: (SliderWidgetContract.Action) -> Unit
        ) {
            with(viewBinding.itemView) {
                imageView.setImage(item.image)
                setOnClickListener {
                    // The position is read when the tap happens, not at bind time, so a page that
                    // has moved reports its current index; a tap on the third page sends
                    // ClickItem(2).
                    onEvent(SliderWidgetContract.Action.ClickItem(absoluteAdapterPosition))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<SliderWidgetContract.Item, SliderWidgetContract.Action> {
        return ViewHolder(inflater, parent)
    }

}
