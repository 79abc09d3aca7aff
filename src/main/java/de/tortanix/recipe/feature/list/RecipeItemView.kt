package de.tortanix.recipe.feature.list

import android.content.Context
import android.util.AttributeSet
import de.tortanix.recipe.feature.view.RecipeCardView

/**
 * The row of one recipe: a recipe card that RecipeAdapter fills through setState.
 */
class RecipeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecipeCardView(context, attrs, defStyleAttr)
