/*
 * A card view for a single leaflet that exposes its card, text and image widgets. It uses the
 * usual three Android view constructors, which all chain to PagerItemView. The base class gets the
 * binding through inflate().
 */
package de.tortanix.leaflet.feature.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import de.tortanix.leaflet.feature.databinding.ViewLeafletItemBinding
import de.tortanix.ui.pager.PagerItemView

class LeafletListItemView : PagerItemView<ViewLeafletItemBinding> {

    /**
     * These initializers run after the super constructor returns, so the base class must already
     * have set viewBinding by then.
     */
    val cardView: MaterialCardView = viewBinding.cardView
    val textView: TextView = viewBinding.text
    val imageView: AppCompatImageView = viewBinding.zoomageView

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context = context,
        attrs = attrs,
        defStyleAttr = defStyleAttr
    )

    override fun inflate(inflater: LayoutInflater): ViewLeafletItemBinding =
        ViewLeafletItemBinding.inflate(inflater, this, true)
}
