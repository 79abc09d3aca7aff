/*
 * Copies a domain message into detail state; null clears title and message, keeping id and
 * subtitle.
 */
package de.tortanix.message.feature.detail

import de.tortanix.message.domain.model.Message
import de.tortanix.ui.text.toUiText

internal fun MessageDetailsContract.State.update(
    message: Message?,
    isLoading: Boolean
) = copy(
    title = message?.title?.toUiText(),
    message = message?.message,
    isLoading = isLoading
)
