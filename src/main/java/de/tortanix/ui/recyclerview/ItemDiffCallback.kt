package de.tortanix.ui.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * Lets a list differ compare items by the rules of an [ItemDiff], such as those of an adapter.
 */
class ItemDiffCallback<T>(private val itemDiff: ItemDiff<T>) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
        itemDiff.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
        itemDiff.areContentsTheSame(oldItem, newItem)
}
