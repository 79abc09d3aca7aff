/*
 * Header widget that builds its view binding from the header layout. State is applied and clicks
 * are wired through the `HeaderMapper` extensions.
 */
package de.tortanix.whitelabel.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.ui.view.BindingWidget
import de.tortanix.whitelabel.feature.databinding.ViewWidgetHeaderBinding

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewWidgetHeaderBinding>(context, attrs, defStyleAttr) {

    /**
     * The binding is attached to this view because the attach flag is true.
     */
    override fun inflate(inflater: LayoutInflater): ViewWidgetHeaderBinding {
        return ViewWidgetHeaderBinding.inflate(inflater, this, true)
    }
}
