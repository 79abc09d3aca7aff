/*
 * A custom view whose content is the loyalty campaign layout, which inflate attaches directly to
 * this view; the JvmOverloads constructor lets XML inflation create it.
 */
package de.tortanix.campaign.feature.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.campaign.feature.databinding.ViewLoyaltyCampaignBinding
import de.tortanix.ui.view.BindingWidget

class CampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewLoyaltyCampaignBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewLoyaltyCampaignBinding {
        return ViewLoyaltyCampaignBinding.inflate(inflater, this, true)
    }
}
