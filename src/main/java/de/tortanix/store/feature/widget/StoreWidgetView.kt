/*
 * Declares the store widget as a view-binding custom view that inflates its layout into itself and
 * exposes the nested store view's map lifecycle owner, which the mapper uses to place the store
 * marker.
 */
package de.tortanix.store.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.store.feature.MapView
import de.tortanix.store.feature.databinding.ViewStoreWidgetBinding
import de.tortanix.ui.view.BindingWidget

class StoreWidgetView : BindingWidget<ViewStoreWidgetBinding> {
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    /**
     * Delegates to the nested storeView, so the widget and its store view share one map owner.
     */
    val lifecycle: MapView.Owner
        get() = viewBinding.storeView.lifecycle

    override fun inflate(inflater: LayoutInflater): ViewStoreWidgetBinding =
        ViewStoreWidgetBinding.inflate(inflater, this, true)
}
