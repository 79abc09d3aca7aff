/*
 * Inflates the store detail layout into this widget and exposes a map owner wrapping its map view.
 * On construction it registers a one-shot layout listener. After the first layout pass, that
 * listener splits the coordinator's height between the map and the bottom sheet's peek height.
 */
package de.tortanix.store.feature.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.tortanix.store.feature.MapView
import de.tortanix.store.feature.databinding.StoreDetailBinding
import de.tortanix.ui.view.BindingWidget

class StoreDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<StoreDetailBinding>(
    context,
    attrs,
    defStyleAttr
), DefaultLifecycleObserver {

    /**
     * Built lazily on first access, so the wrapped map view comes from the already inflated
     * binding.
     */
    val map: MapView.Owner by lazy {
        MapView.Owner(viewBinding.mapView)
    }

    init {
        // The resizer registers itself in its own init block, so constructing it is enough and no
        // reference needs to be kept.
        LayoutResizer(viewBinding.coordinatorLayout)
    }

    override fun inflate(inflater: LayoutInflater): StoreDetailBinding =
        StoreDetailBinding.inflate(
            inflater,
            this,
            true
        )

    // Once the first layout pass is done, gives the map half of the height and the bottom sheet the rest.
    private inner class LayoutResizer(val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        init {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
        }

        override fun onGlobalLayout() {
            // Unregistering first makes this run once, so the layout pass triggered by changing
            // the map height does not resize again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val halfHeight = view.height / 2
            viewBinding.mapView.updateLayoutParams {
                height = halfHeight
            }
            val bottomSheetBehavior =
                BottomSheetBehavior.from(viewBinding.scrollView)

            // Subtracting instead of reusing halfHeight covers odd heights: a height of 1001 gives
            // the map 500 and a peek of 501.
            bottomSheetBehavior.peekHeight = view.height - halfHeight
        }
    }
}
