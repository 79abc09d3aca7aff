/*
 * Builds list screens in code by walking a Details tree with addDetails, which sends rows,
 * sections and buttons to views appended to the receiving layout. A section adds a card, and that
 * card's inner layout receives the section's items in order, so nested sections recurse through
 * addDetails.
 */
package de.tortanix.ui.view

import android.view.View
import android.widget.LinearLayout

import de.tortanix.ui.Details

/**
 * The new item is attached before init runs, so the configuration block works on a view that
 * already has its parent.
 */
inline fun LinearLayout.listItem(init: ListItemView.() -> Unit): ListItemView {
    return ListItemView(context).also { listItem ->
        addView(listItem)
        listItem.init()
    }
}

inline fun LinearLayout.group(
    block: GroupCardView.() -> Unit
): GroupCardView {
    return GroupCardView(context).also { group ->
        addView(group)
        group.block()
    }
}

inline fun <T : View> LinearLayout.view(view: T, block: T.() -> Unit) = view.also {
    addView(it)
    view.block()
}

fun LinearLayout.addDetails(details: Details) {
    when (details) {
        is Details.Row -> addRow(details)
        is Details.Section -> addSection(details)
        is Details.Button -> addButton(details)
    }
}

fun LinearLayout.addButton(button: Details.Button) {
    val view = ButtonItemView(context).also { it.setButton(button) }
    addView(view)
}

fun LinearLayout.addSection(section: Details.Section) {
    val group = GroupCardView(context)
    addView(group)

    // An optional title becomes a plain list item placed ahead of the section's items.
    section.title?.let {
        group.linearLayout.listItem { setTitle(it) }
    }
    section.items.forEach { group.linearLayout.addDetails(it) }
}

fun LinearLayout.addRow(row: Details.Row) {
    listItem {
        setIconStart(row.iconStart)
        setAvatar(row.avatar)
        setHeadline(row.headline)
        setTitle(row.title)
        setCaption(row.caption)
        setBody1(row.text1)
        setBody2(row.text2)
        setMeta(row.text3)
        // The checkbox and the switch both report to the same onCheckedChanged callback, and the
        // button argument is dropped.
        setCheckbox(row.checkbox) { _, checked -> row.onCheckedChanged?.invoke(checked) }
        setSwitch(row.actionSwitch) { _, checked -> row.onCheckedChanged?.invoke(checked) }
        setIconEnd(row.iconEnd)
        setDivider(row.divider)

        // Without a click handler, null is passed instead of row.actionEnd, so the end action is
        // only set when it can be clicked.
        if (row.onActionEndClick != null) {
            setActionEnd(row.actionEnd) { row.onActionEndClick.invoke() }
        } else {
            setActionEnd(null, null)
        }

        if (row.onClick != null) {
            setOnClickListener { row.onClick.invoke() }
        } else {
            setOnClickListener(null)
        }

        // Content is inset when the row asks for it, or whenever a start icon or avatar takes the
        // leading slot.
        setIconInset(row.iconInset || row.iconStart != null || row.avatar != null)
    }
}

fun LinearLayout.clear() {
    removeAllViews()
}
