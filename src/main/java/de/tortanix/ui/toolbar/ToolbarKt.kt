/*
 * Toolbar extensions that resolve UiText through the toolbar's resources and inflate several menus
 * in order.
 */
package de.tortanix.ui.toolbar

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import de.tortanix.ui.text.UiText

/**
 * A null UiText passes null on to the toolbar.
 */
fun Toolbar.setTitle(title: UiText?) {
  setTitle(title?.toString(context.resources))
}

fun Toolbar.setSubtitle(title: UiText?) {
  setSubtitle(title?.toString(context.resources))
}

fun Toolbar.inflateMenus(@MenuRes vararg menuRes: Int) {
  menuRes.forEach(this::inflateMenu)
}
