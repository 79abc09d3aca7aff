/*
 * A pager page view whose content comes from ViewCouponPagerItemBinding, which it supplies to
 * PagerItemView through inflate.
 */
package de.tortanix.coupon.feature.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.coupon.feature.databinding.ViewCouponPagerItemBinding
import de.tortanix.ui.pager.PagerItemView

class CouponPagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PagerItemView<ViewCouponPagerItemBinding>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * attachToRoot is true, so the inflated views become children of this view itself.
     */
    override fun inflate(inflater: LayoutInflater) = ViewCouponPagerItemBinding.inflate(
        inflater,
        this,
        true
    )
}
