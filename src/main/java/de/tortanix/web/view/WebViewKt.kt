/*
 * Loads a UiText's resolved string into the WebView, and skips loading when it resolves to null.
 */
@file:JvmName("WebViewKt")

package de.tortanix.web.view

import de.tortanix.ui.text.UiText
import de.tortanix.ui.view.getString

fun android.webkit.WebView.load(url: UiText?) {
    val text = getString(url) ?: return
    loadUrl(text)
}
