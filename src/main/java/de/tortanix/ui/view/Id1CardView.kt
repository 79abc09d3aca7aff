package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.card.MaterialCardView

/**
 * A custom widget which constraints its own size to the valid proportions for an ID1 card
 *
 * @see MaterialCardView
 */
public class Id1CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    companion object {

        private const val ISO_ID1_WIDTH = 85.6

        private const val ISO_ID1_HEIGHT = 53.98

        /**
         * This is about 0.6306, so a card 1000 px wide measures 630 px high.
         */
        const val HEIGHT_RATIO = ISO_ID1_HEIGHT / ISO_ID1_WIDTH

        const val WIDTH_RATIO = ISO_ID1_WIDTH / ISO_ID1_HEIGHT
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var height = heightSize
        // First try the full available height; for example, 600 px of height gives 951 px of
        // width.
        var width = (heightSize * WIDTH_RATIO).toInt()

        // Fall back to deriving the height from the available width
        if (width > widthSize || width == 0) {
            width = widthSize
            height = (width * HEIGHT_RATIO).toInt()
        }

        // Both sizes are passed as EXACTLY, so the card keeps the ID1 proportion whatever measure
        // modes the parent allowed.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
