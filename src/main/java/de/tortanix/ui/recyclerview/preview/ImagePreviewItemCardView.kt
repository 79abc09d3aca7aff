/*
 * Wraps a card layout as a widget, exposing its image view and routing click listeners to the
 * inner card instead of this widget's root.
 */
package de.tortanix.ui.recyclerview.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import de.tortanix.ui.databinding.ViewCardImagePreviewItemBinding
import de.tortanix.ui.view.BindingWidget

open class ImagePreviewItemCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BindingWidget<ViewCardImagePreviewItemBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewCardImagePreviewItemBinding = ViewCardImagePreviewItemBinding.inflate(inflater, this, true)

    val imageView: AppCompatImageView = viewBinding.imageView

    /**
     * Registering a listener on this widget sets it on the card, and passing null clears the
     * card's listener.
     */
    override fun setOnClickListener(l: View.OnClickListener?) = viewBinding.cardView.setOnClickListener(l)
}
