/*
 * A custom view that inflates its store layout into itself. It also offers a lifecycle holder for
 * its map, which is created on first access.
 */
package de.tortanix.store.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import de.tortanix.store.feature.MapView
import de.tortanix.store.feature.databinding.ViewStoreBinding
import de.tortanix.ui.view.BindingWidget

internal class StoreView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BindingWidget<ViewStoreBinding>(context, attrs, defStyleAttr), DefaultLifecycleObserver {

	// Lifecycle owner wrapping the embedded map view
	val lifecycle by lazy { MapView.Owner(viewBinding.mapView) }

	/**
	 * attachToParent is true, so the layout is added under this view directly.
	 */
	override fun inflate(inflater: LayoutInflater) = ViewStoreBinding.inflate(inflater, this, true)
}
