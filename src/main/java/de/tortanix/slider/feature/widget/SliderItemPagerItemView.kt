/*
 * Provides a custom pager page view that inflates its layout into itself and exposes the page's
 * image view to callers.
 */
package de.tortanix.slider.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import de.tortanix.slider.feature.databinding.ViewSliderPagerItemBinding
import de.tortanix.ui.pager.PagerItemView

class SliderItemPagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PagerItemView<ViewSliderPagerItemBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewSliderPagerItemBinding {
        // Passing this with attach set to true makes the custom view the layout's parent, so the
        // inflated content lives inside it.
        return ViewSliderPagerItemBinding.inflate(inflater, this, true)
    }

    val imageView: ImageView = viewBinding.itemView.imageView
}
