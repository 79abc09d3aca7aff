/*
 * Supplies BindingWidget with a ViewRecipeCardBinding; the class is open so other views can extend
 * it.
 */
package de.tortanix.recipe.feature.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import de.tortanix.recipe.feature.databinding.ViewRecipeCardBinding
import de.tortanix.ui.view.BindingWidget

public open class RecipeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewRecipeCardBinding>(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToParent true adds the inflated layout as this view's child.
     */
    override fun inflate(inflater: LayoutInflater): ViewRecipeCardBinding =
        ViewRecipeCardBinding.inflate(inflater, this, true)
}
