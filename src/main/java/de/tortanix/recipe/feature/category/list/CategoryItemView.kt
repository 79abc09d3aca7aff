package de.tortanix.recipe.feature.category.list

import android.content.Context
import android.util.AttributeSet
import de.tortanix.recipe.feature.category.view.CategoryCardView

/**
 * The row of one recipe category: a category card that CategoryAdapter fills through setState.
 */
class CategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CategoryCardView(context, attrs, defStyle)
