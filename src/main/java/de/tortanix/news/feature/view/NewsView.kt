/*
 * News widget that inflates ViewNewsBinding and exposes its title, text and image views so the
 * mapper's setState can fill them from an Item.
 */
package de.tortanix.news.feature.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.textview.MaterialTextView

import de.tortanix.news.feature.databinding.ViewNewsBinding
import de.tortanix.ui.view.BindingWidget

class NewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewNewsBinding>(context, attrs, defStyleAttr) {

    /**
     * These views are read from viewBinding when the widget is constructed and are public so code
     * outside the class can set them.
     */
    val title: MaterialTextView = viewBinding.tvTitle

    val text: MaterialTextView = viewBinding.tvText

    val imageView: AppCompatImageView = viewBinding.imageView

    /**
     * Passing true adds the inflated layout as children of this view.
     */
    override fun inflate(inflater: LayoutInflater): ViewNewsBinding {
        return ViewNewsBinding.inflate(inflater, this, true)
    }
}
