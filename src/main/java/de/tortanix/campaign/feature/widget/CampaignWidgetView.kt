/*
 * A custom widget that inflates its binding layout into itself; the mapper's setup and setState
 * extensions drive its clicks and content.
 */
package de.tortanix.campaign.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.campaign.feature.databinding.ViewLoyaltyCampaignWidgetBinding
import de.tortanix.ui.view.BindingWidget

class CampaignWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewLoyaltyCampaignWidgetBinding>(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout directly to this widget.
     */
    override fun inflate(inflater: LayoutInflater) =
        ViewLoyaltyCampaignWidgetBinding.inflate(inflater, this, true)
}
