/*
 * Builds WebContent from an Info's text1 and url, or null when url is null.
 */
package de.tortanix.info.data.mapper

import de.tortanix.info.domain.model.Info
import de.tortanix.web.domain.model.WebContent

internal object InfoDomainMapper {

    fun mapToWebContent(info: Info) = info.url?.let { WebContent(info.text1, it) }
}
