/*
 * Folds arguments and URL into state. Progress 50 shows loading, while 0 or 100 doesn't.
 */
package de.tortanix.web.feature

import de.tortanix.ui.text.UiText
import de.tortanix.web.domain.model.WebContent

internal fun WebContract.State.update(content: WebContent?, url: UiText?): WebContract.State = copy(
    title = title ?: content?.title,
    url = url,
    isLoading = progress in 1..99
)
