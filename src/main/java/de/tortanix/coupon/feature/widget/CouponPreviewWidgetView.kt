/*
 * Preview widget view that installs a coupon preview adapter on creation with no event handler, so
 * item taps go nowhere.
 */
package de.tortanix.coupon.feature.widget

import android.content.Context
import android.util.AttributeSet
import de.tortanix.whitelabel.feature.widget.PreviewWidgetView

class CouponPreviewWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PreviewWidgetView(context, attrs, defStyleAttr) {

    init {
        viewBinding.previewView.adapter = CouponPreviewAdapter()
    }
}
