/*
 * Default ItemDiff: identity decides the same item, equals decides the same contents.
 */
package de.tortanix.ui.recyclerview

class ItemDiffImpl<T> : ItemDiff<T> {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
