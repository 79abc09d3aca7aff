/*
 * Supplies the plain category layout to BindingWidget; unlike the card variant, this class is
 * final.
 */
package de.tortanix.recipe.feature.category.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.tortanix.recipe.feature.databinding.ViewRecipeCategoryBinding
import de.tortanix.ui.view.BindingWidget

class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BindingWidget<ViewRecipeCategoryBinding>(context, attrs, defStyle) {
    /**
     * The inflated layout is attached into this view rather than returned as a detached tree.
     */
    override fun inflate(inflater: LayoutInflater): ViewRecipeCategoryBinding =
        ViewRecipeCategoryBinding.inflate(inflater, this, true)
}
