/*
 * Provides the recipe layout whose image, title, subtitle, photographer and action button views
 * the widget mapper fills.
 */
package de.tortanix.recipe.feature.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import de.tortanix.recipe.feature.databinding.ViewRecipeBinding
import de.tortanix.ui.view.BindingWidget

public class RecipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewRecipeBinding>(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached directly under this view.
     */
    override fun inflate(inflater: LayoutInflater): ViewRecipeBinding =
        ViewRecipeBinding.inflate(inflater, this, true)
}
