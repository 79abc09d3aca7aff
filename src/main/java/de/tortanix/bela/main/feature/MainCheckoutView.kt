/*
 * A checkout widget that inflates its card layout into itself and reports taps as clicks.
 */
package de.tortanix.bela.main.feature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import de.tortanix.ui.view.BindingWidget
import de.tortanix.wallet.feature.databinding.ViewCheckoutBinding

class MainCheckoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingWidget<ViewCheckoutBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewCheckoutBinding {
        return ViewCheckoutBinding.inflate(inflater, this, true)
    }

    /**
     * The listener goes to the inner card view, so only taps on the card trigger it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        viewBinding.cardView.setOnClickListener(l)
    }
}
