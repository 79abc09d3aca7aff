/*
 * Slider widget whose ViewPagerWidgetBinding layout holds the header, progress bar and pager that
 * the mapper functions drive.
 */
package de.tortanix.slider.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.ui.view.BindingWidget
import de.tortanix.whitelabel.feature.databinding.ViewPagerWidgetBinding

class SliderWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewPagerWidgetBinding>(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this widget.
     */
    override fun inflate(inflater: LayoutInflater): ViewPagerWidgetBinding = ViewPagerWidgetBinding.inflate(inflater, this, true)
}
