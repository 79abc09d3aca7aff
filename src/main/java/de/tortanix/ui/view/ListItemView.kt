/*
 * Wraps the inflated list item layout and exposes each of its child views as a typed property for
 * callers. Enabling or disabling the item also reaches its action, switch, checkbox and button.
 * Click handling goes to the binding root, and the root's styling depends on whether a listener is
 * present.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

import de.tortanix.ui.databinding.ViewListItemBinding

open class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewListItemBinding>(context, attrs, defStyleAttr) {

    val iconStart: AppCompatImageView = viewBinding.iconStart

    val iconEnd: AppCompatImageView = viewBinding.iconEnd

    val contentStart: FrameLayout = viewBinding.contentStart

    val avatar: AppCompatImageView = viewBinding.avatar

    val progressBar: ContentLoadingProgressBar = viewBinding.progressBar

    val headline: MaterialTextView = viewBinding.headline

    val title: MaterialTextView = viewBinding.title

    val caption: MaterialTextView = viewBinding.caption

    val text1: MaterialTextView = viewBinding.text1

    val text2: MaterialTextView = viewBinding.text2

    val text3: MaterialTextView = viewBinding.text3

    val button: MaterialButton = viewBinding.button

    val actionSwitch: SwitchMaterial = viewBinding.actionSwitch

    val checkbox: MaterialCheckBox = viewBinding.checkbox

    val action: AppCompatImageButton = viewBinding.action

    val divider = viewBinding.divider

    /**
     * Inflates with attachToParent set to true, so the layout's views become children of this
     * widget at once.
     */
    override fun inflate(inflater: LayoutInflater): ViewListItemBinding {
        return ViewListItemBinding.inflate(inflater, this, true)
    }

    /**
     * Enabling a parent view does not enable its children, so each interactive child is toggled
     * along with the row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        action.isEnabled = enabled
        actionSwitch.isEnabled = enabled
        checkbox.isEnabled = enabled
        button.isEnabled = enabled
    }

    /**
     * The listener goes on the binding root, not on this view, and the root's styling changes with
     * it. A null listener gets the surface background, and any other listener gets the selectable
     * foreground.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.root.apply {
            if (l == null) {
                setSurfaceBackground()
            } else {
                setSelectableForeground()
            }
            setOnClickListener(l)
        }
    }
}
