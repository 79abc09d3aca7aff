/*
 * Hosts the dialog header layout, which the setState extension fills in, and gives itself
 * full-width, content-height frame layout params at construction.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tortanix.ui.databinding.ViewDialogHeaderBinding

class DialogHeaderView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BindingWidget<ViewDialogHeaderBinding>(context, attrs, defStyleAttr) {

        // The constructor does not read viewBinding, so the header layout inflates only when it is
        // first accessed, such as by setState.
        init {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        override fun inflate(inflater: LayoutInflater): ViewDialogHeaderBinding =
            ViewDialogHeaderBinding.inflate(inflater, this, true)
    }
