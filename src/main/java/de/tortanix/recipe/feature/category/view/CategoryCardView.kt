/*
 * Supplies the category card layout to BindingWidget, which is typed by the generated binding it
 * returns; the class is open, so it may be subclassed.
 */
package de.tortanix.recipe.feature.category.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.recipe.feature.databinding.ViewRecipeCategoryCardBinding
import de.tortanix.ui.view.BindingWidget

open class CategoryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BindingWidget<ViewRecipeCategoryCardBinding>(context, attrs, defStyle) {
    /**
     * Passing true makes this view the parent and attaches the inflated root to it right away.
     */
    override fun inflate(inflater: LayoutInflater): ViewRecipeCategoryCardBinding =
        ViewRecipeCategoryCardBinding.inflate(inflater, this, true)
}
