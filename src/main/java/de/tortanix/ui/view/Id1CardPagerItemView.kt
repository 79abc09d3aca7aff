/*
 * Supplies a pager item view whose content comes from the ID1 card layout binding, which is
 * inflated directly into this view and attached to it as its child.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import de.tortanix.ui.databinding.ViewId1CardBinding
import de.tortanix.ui.pager.PagerItemView

class Id1CardPagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PagerItemView<ViewId1CardBinding>(context, attrs, defStyleAttr) {

    override fun inflate(inflater: LayoutInflater): ViewId1CardBinding {
        return ViewId1CardBinding.inflate(inflater, this, true)
    }
}
