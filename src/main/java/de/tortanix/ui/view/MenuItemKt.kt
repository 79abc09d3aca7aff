/*
 * Maps a UiImage to a menu item icon: drawables and resources are applied, while bitmaps, URLs,
 * null and any other type clear the icon.
 */
package de.tortanix.ui.view

import android.view.MenuItem

import de.tortanix.ui.image.UiImage

fun MenuItem.setIcon(image: UiImage?) {
    when (image) {
        is UiImage.Drawable -> icon = image.drawable

        is UiImage.Bitmap -> icon = null

        is UiImage.Resource -> setIcon(image.drawableRes)

        is UiImage.Url -> icon = null

        else -> icon = null
    }
}
