/*
 * Parcelable pair of an optional title and a URL, both as UiText.
 */
package de.tortanix.web.domain.model

import android.os.Parcelable
import de.tortanix.ui.text.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebContent(
    val title: UiText?,
    val url: UiText,
) : Parcelable
