/*
 * Appends rows, buttons and sections in call order through nested builder lambdas; details() is
 * the entry point returning the list.
 */
package de.tortanix.ui

class DetailsBuilder private constructor(private val items: MutableList<Details>) {

    constructor() : this(mutableListOf())

    fun row(init: RowBuilder.() -> Unit) {
        // Each call builds and appends its item at once, so the list order follows the DSL calls.
        items += RowBuilder().apply(init).build()
    }

    fun button(init: ButtonBuilder.() -> Unit) {
        items += ButtonBuilder().apply(init).build()
    }

    fun section(init: SectionBuilder.() -> Unit) {
        items += SectionBuilder().apply(init).build()
    }

    fun build(): List<Details> = items
}

fun details(init: DetailsBuilder.() -> Unit): List<Details> = DetailsBuilder().apply(init).build()
