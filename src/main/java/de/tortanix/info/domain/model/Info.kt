/*
 * Open holder of an entry's text, optional second text, icon and link.
 */
package de.tortanix.info.domain.model

import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText

open class Info(val text1: UiText, val text2: UiText? = null, val icon: UiImage? = null, val url: UiText? = null)
