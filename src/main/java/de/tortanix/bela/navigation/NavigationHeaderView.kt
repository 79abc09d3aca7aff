/*
 * Custom view for the navigation header that builds its content from a view-binding layout,
 * leaving the rest to BindingWidget and only supplying inflate.
 */
package de.tortanix.bela.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import de.tortanix.bela.whitelabel.databinding.ViewMainNavHeaderBinding
import de.tortanix.ui.view.BindingWidget

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from XML or from code, with defStyleAttr 0 meaning no default style.
 */
class NavigationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewMainNavHeaderBinding>(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attachToParent true adds the inflated layout directly into this
     * view.
     */
    override fun inflate(inflater: LayoutInflater): ViewMainNavHeaderBinding {
        return ViewMainNavHeaderBinding.inflate(inflater, this, true)
    }
}
