/*
 * Attaches an OfferPreviewAdapter to the inherited preview list during construction; the adapter
 * is built without a callback, so item clicks do nothing.
 */
package de.tortanix.offer.feature.widget

import android.content.Context
import android.util.AttributeSet

import de.tortanix.whitelabel.feature.widget.PreviewWidgetView

class OfferPreviewWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PreviewWidgetView(context, attrs, defStyleAttr) {

    init {
        viewBinding.previewView.adapter = OfferPreviewAdapter()
    }
}
