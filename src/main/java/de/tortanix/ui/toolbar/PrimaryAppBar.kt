/*
 * The primary app bar: its layout is inflated into this view, and its toolbar and progress bar are
 * exposed from the resulting binding.
 */
package de.tortanix.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.appbar.MaterialToolbar
import de.tortanix.ui.databinding.ViewAppbarPrimaryBinding

class PrimaryAppBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractAppBar<ViewAppbarPrimaryBinding>(context, attrs, defStyleAttr) {

  // ===============================================================================================
  // UI component
  // ===============================================================================================

  override fun inflate(inflater: LayoutInflater) =
    ViewAppbarPrimaryBinding.inflate(inflater, this, true)

  /**
   * Reading viewBinding here triggers the lazy inflation during construction. The layout therefore
   * exists before any caller can see the toolbar.
   */
  override val toolbar: MaterialToolbar = viewBinding.toolbar

  /**
   * Comes from the same binding instance as toolbar, because the lazy delegate inflates only once.
   */
  val progressBar: ContentLoadingProgressBar = viewBinding.appBarProgressBar
}
