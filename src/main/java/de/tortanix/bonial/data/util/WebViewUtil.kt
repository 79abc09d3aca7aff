/*
 * Registers a BonialCallback wrapping onEvent on the WebView under NAMESPACE.
 */
package de.tortanix.bonial.data.util

import android.webkit.WebView
import de.tortanix.bonial.feature.web.BonialContract

fun WebView.addBonialCallback(onEvent: (BonialContract.Action) -> Unit) = addJavascriptInterface(
    BonialCallback(onEvent),
    BonialCallback.NAMESPACE
)
