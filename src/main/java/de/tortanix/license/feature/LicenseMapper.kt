/*
 * Turns a license into web content, with the license name as the title and its url as text.
 */
package de.tortanix.license.feature

import de.tortanix.license.domain.model.Dependency
import de.tortanix.license.domain.model.License
import de.tortanix.ui.text.toUiText
import de.tortanix.web.domain.model.WebContent

object LicenseMapper {

    /**
     * Only the license is used; the dependency's own name and company are left out.
     */
    fun Dependency.mapToWebContent() =
        license.mapToWebContent()

    fun License.mapToWebContent(): WebContent =
        WebContent(
            title = name.toUiText(),
            url = url.toUiText(),
        )
}
