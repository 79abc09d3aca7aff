/*
 * A custom app bar view that inflates its own layout into itself and exposes the binding's toolbar
 * and progress bar as fields. The toolbar is what fulfils the ToolbarOwner contract.
 */
package de.tortanix.bela.main.feature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.appbar.MaterialToolbar
import de.tortanix.bela.whitelabel.databinding.ViewMainAppbarBinding
import de.tortanix.ui.toolbar.AbstractAppBar
import de.tortanix.ui.toolbar.ToolbarOwner

class MainAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractAppBar<ViewMainAppbarBinding>(context, attrs, defStyleAttr),
    ToolbarOwner {

    override fun inflate(inflater: LayoutInflater) =
        ViewMainAppbarBinding.inflate(inflater, this, true)

    override val toolbar: MaterialToolbar
    val progressBar: ContentLoadingProgressBar

    /**
     * viewBinding comes from AbstractAppBar, and the superclass constructor always finishes before
     * this init block runs.
     */
    init {
        toolbar = viewBinding.toolbar
        progressBar = viewBinding.appBarProgressBar
    }

}
