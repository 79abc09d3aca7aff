/*
 * Custom widget view that inflates the news widget layout into itself through a view binding, for
 * the mapper's setup and setState to use.
 */
package de.tortanix.news.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.news.feature.databinding.ViewNewsWidgetBinding
import de.tortanix.ui.view.BindingWidget

class NewsWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BindingWidget<ViewNewsWidgetBinding>(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly to this view.
     */
    override fun inflate(inflater: LayoutInflater) =
        ViewNewsWidgetBinding.inflate(inflater, this, true)

}
