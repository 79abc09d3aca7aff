/*
 * Picks the bookmark label and icon from a single bookmarked flag. Both menu items and Recipe
 * UiText and UiImage values use it. The list-based overloads decide the flag by looking for the
 * recipe's id in a list of bookmarked ids. The two private helpers keep the text and the icon
 * choice in step for every caller.
 */
package de.tortanix.recipe.feature.bookmark

import android.view.MenuItem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

/**
 * Sets icon and title together so the menu item never shows one state's icon with the other
 * state's label.
 */
fun MenuItem.setBookmarked(bookmarked: Boolean) {
    setIcon(asDrawableRes(bookmarked))
    setTitle(asStringRes(bookmarked))
}

fun Recipe.getBookmarkText(bookmarked: Boolean): UiText {
    return asStringRes(bookmarked).toUiText()
}

/**
 * The flag is true when the id appears in the list, found by a linear scan of the list.
 */
fun Recipe.getBookmarkText(bookmarks: List<String>): UiText {
    return asStringRes(bookmarks.contains(id)).toUiText()
}

fun Recipe.getBookmarkIcon(bookmarked: Boolean): UiImage {
    return asDrawableRes(bookmarked).toUiImage()
}

fun Recipe.getBookmarkIcon(bookmarks: List<String>): UiImage {
    return getBookmarkIcon(bookmarks.contains(id))
}

@StringRes
private fun asStringRes(bookmarked: Boolean): Int {
    // A bookmarked recipe offers the undo action, and one that is not bookmarked offers the add
    // action.
    return if (bookmarked) R.string.action_bookmark_undo else R.string.action_bookmark
}

@DrawableRes
private fun asDrawableRes(bookmarked: Boolean): Int {
    return if (bookmarked)
        R.drawable.ic_recipe_bookmark
    else
        R.drawable.ic_recipe_bookmark_border
}
