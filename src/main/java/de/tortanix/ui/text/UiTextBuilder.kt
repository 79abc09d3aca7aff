/*
 * Accumulates UiText parts in insertion order and concatenates their resolved strings when shown,
 * so resources are looked up at display time.
 */
package de.tortanix.ui.text

import android.content.res.Resources

import kotlinx.parcelize.Parcelize

@Parcelize
class UiTextBuilder private constructor(
    private val items: MutableList<UiText>,
) : UiText.Builder {

    constructor() : this(mutableListOf())

    override fun append(text: String): UiTextBuilder =
        apply { items.add(text.toUiText()) }

    override fun append(text: UiText): UiTextBuilder =
        apply { items.add(text) }

    /**
     * For example, parts Text("a") and Resource(x) give "a" followed by the string for x.
     */
    override fun toString(resources: Resources): String {
        val builder = StringBuilder()
        items.forEach { builder.append(it.toString(resources)) }
        return builder.toString()
    }

    fun isEmpty() = items.isEmpty()
    fun isNotEmpty() = items.isNotEmpty()
}
