/*
 * Holds a section's optional title and its items, which start empty, for Details.Section.
 */
package de.tortanix.ui

import de.tortanix.ui.text.UiText

@ContentDsl
class SectionBuilder {
    var title: UiText? = null
    var items: List<Details> = listOf()

    fun build() = Details.Section(title, items)
}
