package de.tortanix.offer.feature.widget

import android.content.Context
import android.util.AttributeSet
import de.tortanix.ui.recyclerview.preview.ImagePreviewItemCardView

/**
 * One offer in the home widget's preview row: the image card, with taps forwarded to the card.
 */
class OfferPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImagePreviewItemCardView(context, attrs, defStyleAttr)
