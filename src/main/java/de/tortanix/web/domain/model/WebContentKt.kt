/*
 * Checks whether a string is an http or https URL using Android's URLUtil.
 */
@file:JvmName("WebContentKt")

package de.tortanix.web.domain.model

import android.webkit.URLUtil

fun String.isHttpUrl(): Boolean {
    return URLUtil.isHttpsUrl(this) || URLUtil.isHttpUrl(this)
}
