/*
 * Builds an anonymous RecyclerViewAdapter from lambdas: onCreateViewBinding makes a ViewBinding
 * for each new holder, and onBind fills that binding for an item, with the holder as receiver.
 */
@file:JvmName("RecyclerViewAdapterKt")

package de.tortanix.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

inline fun<reified Item, reified ViewBinding: androidx.viewbinding.ViewBinding, reified Action> viewBindingAdapter(
    crossinline onCreateViewBinding: ((LayoutInflater, ViewGroup, Int) -> ViewBinding),
    noinline onEvent: (Action) -> Unit = { },
    crossinline onBind: ViewBindingHolder<Item, Action, ViewBinding>.(viewBinding: ViewBinding, item: Item, onEvent: (Action) -> Unit) -> Unit
) = object : RecyclerViewAdapter<Item, Action>(onEvent) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewAdapter.ViewHolder<Item, Action> {
        // The binding is created once per holder, when RecyclerView requests a new holder for
        // viewType.
        val viewBinding = onCreateViewBinding(inflater, parent, viewType)

        return object : ViewBindingHolder<Item, Action, ViewBinding>(viewBinding) {
            // Items and events from the adapter pass straight through to the caller's onBind.
            override fun bind(viewBinding: ViewBinding, item: Item, onEvent: (Action) -> Unit) {
                onBind(viewBinding, item, onEvent)
            }
        }
    }
}
