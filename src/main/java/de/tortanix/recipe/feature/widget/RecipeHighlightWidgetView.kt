/*
 * Hosts the featured-recipe widget: its binding holds the card, header, progress bar and a nested
 * RecipeView that the mapper's setup and setState work on.
 */
package de.tortanix.recipe.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import de.tortanix.recipe.feature.databinding.ViewRecipeWidgetBinding
import de.tortanix.ui.view.BindingWidget

public class RecipeHighlightWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BindingWidget<ViewRecipeWidgetBinding>(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this view.
     */
    override fun inflate(inflater: LayoutInflater): ViewRecipeWidgetBinding =
        ViewRecipeWidgetBinding.inflate(inflater, this, true)
}
