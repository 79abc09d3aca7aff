/*
 * Extensions that let any ToolbarOwner set its title, subtitle, menus and click listeners by
 * forwarding each call to its toolbar.
 */
package de.tortanix.ui.toolbar

import android.view.Menu
import android.view.View
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import de.tortanix.ui.text.UiText

/**
 * The getter returns an empty string when the toolbar has no title.
 */
var ToolbarOwner.title: String
  get() = toolbar.title?.toString().orEmpty()
  set(title) = toolbar.setTitle(title)

fun ToolbarOwner.setTitle(@StringRes stringRes: Int) {
  toolbar.setTitle(stringRes)
}

/**
 * This resolves to the Toolbar.setTitle(UiText?) extension, because the member method does not
 * accept UiText.
 */
fun ToolbarOwner.setTitle(title: UiText?) {
  toolbar.setTitle(title)
}

var ToolbarOwner.subtitle: String
  get() = toolbar.subtitle.toString()
  set(subtitle) = toolbar.setSubtitle(subtitle)

fun ToolbarOwner.setSubtitle(@StringRes stringRes: Int) {
  toolbar.setSubtitle(stringRes)
}

fun ToolbarOwner.setSubtitle(subtitle: UiText?) {
  toolbar.setSubtitle(subtitle)
}

/**
 * The menu is read from the toolbar on each access, so it reflects items added by every
 * inflateMenu call.
 */
val ToolbarOwner.menu: Menu get() = toolbar.menu

fun ToolbarOwner.inflateMenu(@MenuRes menuRes: Int) {
  toolbar.inflateMenu(menuRes)
}

fun ToolbarOwner.inflateMenus(@MenuRes vararg menuRes: Int) {
  // Menus inflate in the given order, each one through the owner's inflateMenu.
  menuRes.forEach(this::inflateMenu)
}

fun ToolbarOwner.setOnMenuItemClickListener(
  onMenuItemClickListener: Toolbar.OnMenuItemClickListener,
) {
  toolbar.setOnMenuItemClickListener(onMenuItemClickListener)
}

fun ToolbarOwner.setNavigationOnClickListener(onClickListener: View.OnClickListener?) {
  toolbar.setNavigationOnClickListener(onClickListener)
}
