package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.ui.databinding.ViewEmptyBinding
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText

class EmptyView : BindingWidget<ViewEmptyBinding> {

    /**
     * The flags are set after the super constructor. No constructor code reads viewBinding, so the
     * view stays empty until setState or viewBinding first inflates it.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // Prevent this view from being clickable and consuming touch events
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        // Ensure no foreground or touch handling
        foreground = null
    }

    override fun inflate(inflater: LayoutInflater): ViewEmptyBinding =
        ViewEmptyBinding.inflate(inflater, this, true)

    /**
     * Empty View State
     * @param text, the text to display
     * @param image, the image to display
     */
    open class State(
        val text: UiText,
        val image: UiImage
    )
}
