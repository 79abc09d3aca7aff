package de.tortanix.ui.navigation

import com.google.android.material.navigation.NavigationView

/**
 * A utility method to replace the current menu of the [NavigationView].
 */
fun NavigationView.setMenu(menus: List<Menu>) {
    // Clearing first stops items from piling up across repeated calls.
    menu.clear()
    menus.forEach { inflateMenu(it.menuId) }
    invalidate()
}

/**
 * Returns the first header view found with the given class type.
 */
inline fun <reified T> NavigationView.getHeaderView(): T? {
    if (0 == headerCount) {
        return null
    }

    for (idx in 0 until headerCount) {
        val view = getHeaderView(idx)
        // Reified T makes this runtime check possible; the lowest matching index wins.
        if (view is T) {
            return view
        }
    }

    return null
}
