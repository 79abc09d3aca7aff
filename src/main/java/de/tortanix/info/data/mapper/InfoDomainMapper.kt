package de.tortanix.info.data.mapper

import de.tortanix.info.domain.model.Info
import de.tortanix.web.domain.model.WebContent

internal object InfoDomainMapper {

    /**
     * Null when url is null, so info without a link maps to no web content.
     */
    fun Info.mapToWebContent() = url?.let { WebContent(text1, it) }
}
