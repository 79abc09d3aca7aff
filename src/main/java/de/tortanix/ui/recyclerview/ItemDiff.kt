package de.tortanix.ui.recyclerview

/**
 * Compares two items.
 *
 * @param <T> the type of an item
 */
interface ItemDiff<T> {

    /**
     * Called to check whether two items represent the same Item.
     *
     *
     * For example, if your items have unique ids, this method should check their id equality.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     */
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * Called to check whether two items have the same data.
     * This information is used to detect if the contents of an item have changed.
     *
     *
     * This method to check equality instead of [Object.equals]
     * so that you can change its behavior depending on your UI.
     * For example, if you are using [androidx.recyclerview.widget.DiffUtil]
     * with a [RecyclerView.Adapter], you should
     * return whether the items' visual representations are the same.
     *
     *
     * This method is called only if [.areItemsTheSame] returns
     * `true` for these items.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list which replaces the `oldItem`
     * @return True if the contents of the items are the same or false if they are different.
     */
    fun areContentsTheSame(oldItem: T, newItem: T): Boolean
}
