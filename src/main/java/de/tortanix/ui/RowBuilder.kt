/*
 * Holds the settings of one list row in mutable properties, all null or false until set, and
 * build() passes them in a fixed order to the Details.Row constructor.
 */
package de.tortanix.ui

import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText

@ContentDsl
class RowBuilder {
    var iconStart: UiImage? = null
    var iconInset: Boolean = false
    var iconEnd: UiImage? = null
    var avatar: UiImage? = null
    var headline: UiText? = null
    var title: UiText? = null
    var caption: UiText? = null
    var text1: UiText? = null
    var text2: UiText? = null
    var text3: UiText? = null
    var divider: Boolean = false
    var actionEnd: UiImage? = null
    var onActionEndClick: (() -> Unit)? = null
    var actionSwitch: Boolean? = null
    var checkbox: Boolean? = null
    var onCheckedChanged: ((Boolean) -> Unit)? = null
    var onClick: (() -> Unit)? = null

    /**
     * Every call creates a new Details.Row from the current values, so the builder can be changed
     * and built again.
     */
    fun build() = Details.Row(
        iconStart,
        iconInset,
        iconEnd,
        avatar,
        headline,
        title,
        caption,
        text1,
        text2,
        text3,
        divider,
        actionEnd,
        onActionEndClick,
        checkbox,
        actionSwitch,
        onCheckedChanged,
        onClick
    )
}
