/*
 * Supplies the image preview layout to the PreviewItemView base, which then holds the resulting
 * binding.
 */
package de.tortanix.ui.recyclerview.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import de.tortanix.ui.databinding.ViewImagePreviewItemBinding

class ImagePreviewItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PreviewItemView<ViewImagePreviewItemBinding>(context, attrs, defStyleAttr) {

    /**
     * Passing this with attach set to true adds the inflated root as a child of this view.
     */
    override fun inflate(inflater: LayoutInflater): ViewImagePreviewItemBinding = ViewImagePreviewItemBinding.inflate(inflater, this, true)

}
