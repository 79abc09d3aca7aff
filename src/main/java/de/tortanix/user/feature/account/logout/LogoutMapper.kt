/*
 * Switches a State between idle and loading. Loading shows the please-wait title with no message,
 * idle restores the logout title and hint, and button labels stay unchanged.
 */
package de.tortanix.user.feature.account.logout

import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

fun LogoutContract.State.update(isLoading: Boolean): LogoutContract.State =
    copy(
        title = if (isLoading) R.string.msg_please_wait.toUiText() else R.string.logout.toUiText(),
        message = if (isLoading) null else R.string.hint_logout.toUiText(),
        isLoading = isLoading,
    )
