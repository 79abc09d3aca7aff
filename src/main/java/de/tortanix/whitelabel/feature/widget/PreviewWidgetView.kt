/*
 * Abstract base for preview widgets: it inflates the shared preview layout into itself, and
 * subclasses supply their own behaviour.
 */
package de.tortanix.whitelabel.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.ui.view.BindingWidget
import de.tortanix.whitelabel.feature.databinding.ViewPreviewWidgetBinding

abstract class PreviewWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewPreviewWidgetBinding>(context, attrs, defStyleAttr) {

    /**
     * The layout is attached directly to this view because the attach flag is true.
     */
    override fun inflate(inflater: LayoutInflater): ViewPreviewWidgetBinding {
        return ViewPreviewWidgetBinding.inflate(inflater, this, true)
    }
}
