/*
 * Pager page view that inflates its layout into itself and exposes a zoomable image view set up
 * for pinch and double-tap zoom.
 */
package de.tortanix.leaflet.feature.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jsibbold.zoomage.ZoomageView
import de.tortanix.leaflet.feature.databinding.ViewLeafletPagerItemBinding
import de.tortanix.ui.pager.PagerItemView

class LeafletPagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PagerItemView<ViewLeafletPagerItemBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewLeafletPagerItemBinding {
        return ViewLeafletPagerItemBinding.inflate(inflater, this, true)
    }

    /**
     * With auto-centering and bound restriction off, a zoomed image can be panned past its edges
     * and stays where it is released.
     */
    val imageView: ZoomageView = with(viewBinding.imageView) {
        setZoomable(true)
        setDoubleTapToZoom(true)
        setAutoCenter(false)
        setRestrictBounds(false)
        return@with this
    }
}
