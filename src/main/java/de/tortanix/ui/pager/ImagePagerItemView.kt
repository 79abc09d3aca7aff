/*
 * A pager item that inflates its image layout into itself and exposes the bound image view, so
 * callers can load images into it.
 */
package de.tortanix.ui.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import de.tortanix.ui.databinding.ViewImagePagerItemBinding

class ImagePagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PagerItemView<ViewImagePagerItemBinding>(context, attrs, defStyleAttr) {

    val imageView: ImageView = viewBinding.imageView

    /**
     * attachToParent is true, so the layout is added as this view's child rather than returned
     * detached.
     */
    override fun inflate(inflater: LayoutInflater): ViewImagePagerItemBinding {
        return ViewImagePagerItemBinding.inflate(inflater, this, true)
    }
}
