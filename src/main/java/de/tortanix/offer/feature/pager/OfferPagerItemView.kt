/*
 * Provides a pager page view whose layout is inflated straight into itself, and exposes the action
 * button and image view of that layout to callers.
 */
package de.tortanix.offer.feature.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.button.MaterialButton

import de.tortanix.offer.feature.databinding.ViewOfferPagerItemBinding
import de.tortanix.ui.pager.PagerItemView

internal class OfferPagerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PagerItemView<ViewOfferPagerItemBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewOfferPagerItemBinding {
        // Passing true for attachToParent adds the inflated layout as a child of this view, so
        // this view is the root container of the page.
        return ViewOfferPagerItemBinding.inflate(inflater, this, true)
    }

    /**
     * Both views are read once from viewBinding while the object is constructed, so callers keep
     * the same instances for the life of the view.
     */
    val actionButton: MaterialButton = viewBinding.buttonAction
    val imageView: AppCompatImageView = viewBinding.imageView
}
