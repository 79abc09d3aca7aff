/*
 * A pager item whose layout is inflated into the view itself. Clicks are routed to the inner card,
 * and the card shows a selectable foreground only while a listener is set.
 */
package de.tortanix.ui.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.ui.databinding.ViewCardImagePagerItemBinding
import de.tortanix.ui.view.setSelectableForeground

class ImagePagerItemCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PagerItemView<ViewCardImagePagerItemBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewCardImagePagerItemBinding {
        return ViewCardImagePagerItemBinding.inflate(inflater, this, true)
    }

    /**
     * Overrides the view's own click handling so the listener lands on the card. Passing null
     * clears both the foreground and the listener.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        viewBinding.cardView.run {
            if (onClickListener != null) {
                setSelectableForeground()
            } else {
                foreground = null
            }

            setOnClickListener(onClickListener)
        }
    }
}
