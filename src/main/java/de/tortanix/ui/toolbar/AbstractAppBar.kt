/*
 * Gives an AppBarLayout a view binding that is created lazily, on first access, through the
 * subclass's inflate. Each subclass chooses its layout this way and supplies the toolbar that
 * ToolbarOwner requires.
 */
package de.tortanix.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * The lazy delegate is set up in this constructor, before subclass initializers run, so those
 * initializers may read viewBinding.
 */
@Suppress("LeakingThis")
abstract class AbstractAppBar<VB : ViewBinding> @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AppBarLayout(context, attrs, defStyleAttr), ToolbarOwner {

  // ===============================================================================================
  // UI component
  // ===============================================================================================

  val viewBinding: VB by lazy {
    val inflater = LayoutInflater.from(context)
    inflate(inflater)
  }

  /**
   * Called once, on the first read of viewBinding.
   */
  protected abstract fun inflate(inflater: LayoutInflater): VB
}
