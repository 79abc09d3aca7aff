/*
 * Provides the shopping list item row as a compound view built from an inflated layout binding.
 * Each child view is exposed as a property, so the extension functions in this package can
 * configure the row. The row fills the width of a FrameLayout parent and gets a surface
 * background. It also passes its enabled state on to its interactive children.
 */
package de.tortanix.shoppinglist.feature.item.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import de.tortanix.shoppinglist.feature.databinding.ViewShoppingListItemBinding
import de.tortanix.ui.view.BindingWidget
import de.tortanix.ui.view.setSurfaceBackground

open class ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewShoppingListItemBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {
    val foreground: FrameLayout = viewBinding.foreground
    val start: LinearLayout = viewBinding.contentStart
    val dragIndicator: AppCompatImageView = viewBinding.dragIndicator
    val checkBox: MaterialCheckBox = viewBinding.checkBox
    val title: MaterialTextView = viewBinding.title
    val text1: MaterialTextView = viewBinding.text1
    val iconEnd: AppCompatImageView = viewBinding.iconEnd
    val action: AppCompatImageButton = viewBinding.action
    val divider: View = viewBinding.divider

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        setSurfaceBackground()
    }

    override fun inflate(inflater: LayoutInflater): ViewShoppingListItemBinding {
        // attachToRoot is true, so the inflated layout's views become children of this view rather
        // than a separate tree.
        return ViewShoppingListItemBinding.inflate(inflater, this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        // View.setEnabled does not cascade to children, so the check box, action button and drag
        // handle are each given the same state explicitly.
        super.setEnabled(enabled)
        checkBox.isEnabled = enabled
        action.isEnabled = enabled
        dragIndicator.isEnabled = enabled
    }
}
