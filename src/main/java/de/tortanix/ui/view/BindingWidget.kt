package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * Base class for custom view widgets using ViewBinding.
 *
 * This class provides a simplified way to create custom views that use ViewBinding.
 * The ViewBinding is lazily initialized when first accessed.
 *
 * Subclasses must implement the [inflate] method to create the ViewBinding instance.
 *
 * Example usage:
 * ```
 * class MyCustomWidget(context: Context, attrs: AttributeSet?) :
 *     BindingWidget<WidgetMyCustomBinding>(context, attrs) {
 *
 *     override fun inflate(inflater: LayoutInflater) =
 *         WidgetMyCustomBinding.inflate(inflater, this, true)
 * }
 * ```
 *
 * @param VB The type of ViewBinding to use
 * @param context The Android context
 * @param attrs The attribute set from XML (optional)
 * @param defStyleAttr The default style attribute (optional)
 */
abstract class BindingWidget<VB : ViewBinding>
    protected constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {

        /**
         * The ViewBinding instance for this widget.
         * Lazily initialized when first accessed.
         */
        val viewBinding: VB by lazy {
            // The first access inflates the layout, and the default lazy mode is synchronized. A
            // subclass that reads viewBinding in init inflates during construction, before its
            // later property initializers run.
            inflate(LayoutInflater.from(context))
        }

        /**
         * Inflates the ViewBinding for this widget.
         *
         * @param inflater The LayoutInflater to use
         * @return The inflated ViewBinding instance
         */
        protected abstract fun inflate(inflater: LayoutInflater): VB
    }
