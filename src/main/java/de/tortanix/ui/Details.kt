/*
 * Sealed model of content items that builders produce and UI code can match exhaustively:
 * sections, configurable rows and buttons.
 */
package de.tortanix.ui

import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText

sealed interface Details {

    /**
     * Items can include further Sections, so content can nest to any depth.
     */
    data class Section(
        val title: UiText?,
        val items: List<Details>,
    ) : Details

    /**
     * Every field has a default, so callers set only the slots they use; checkbox and actionSwitch
     * default to false, not null.
     */
    data class Row(
        val iconStart: UiImage? = null,
        val iconInset: Boolean = false,
        val iconEnd: UiImage? = null,
        val avatar: UiImage? = null,
        val headline: UiText? = null,
        val title: UiText? = null,
        val caption: UiText? = null,
        val text1: UiText? = null,
        val text2: UiText? = null,
        val text3: UiText? = null,
        val divider: Boolean = false,
        val actionEnd: UiImage? = null,
        val onActionEndClick: (() -> Unit)? = null,
        val checkbox: Boolean? = false,
        val actionSwitch: Boolean? = false,
        val onCheckedChanged: ((Boolean) -> Unit)? = null,
        val onClick: (() -> Unit)? = null,
    ) : Details

    data class Button(
        val text: UiText,
        val onClick: () -> Unit,
    ) : Details
}
