/*
 * A custom row widget that inflates its ingredient layout directly into itself and keeps its first
 * text view selected.
 */
package de.tortanix.recipe.feature.detail.ingredient

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.recipe.feature.databinding.ViewRecipeIngredientBinding
import de.tortanix.ui.view.BindingWidget

open class IngredientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BindingWidget<ViewRecipeIngredientBinding>(context, attrs, defStyle) {

    init {
        viewBinding.run {
            // A marquee-ellipsized TextView scrolls only while selected or focused, so selecting
            // it lets it scroll without focus.
            text1.isSelected = true
        }
    }

    override fun inflate(inflater: LayoutInflater): ViewRecipeIngredientBinding {
        return ViewRecipeIngredientBinding.inflate(
            inflater,
            this,
            true
        )
    }
}
