/*
 * Card widget whose layout is inflated from ViewNewsCardBinding; the mapper reaches its inner
 * NewsView through viewBinding.
 */
package de.tortanix.news.feature.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import de.tortanix.news.feature.databinding.ViewNewsCardBinding
import de.tortanix.ui.view.BindingWidget

open class NewsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewNewsCardBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewNewsCardBinding {
        // Passing true attaches the inflated layout directly to this card.
        return ViewNewsCardBinding.inflate(inflater, this, true)
    }
}
