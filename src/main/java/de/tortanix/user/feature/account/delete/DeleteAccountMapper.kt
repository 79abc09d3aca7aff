/*
 * Derives the next State from a loading flag. Loading swaps the title to a wait text and clears
 * the message.
 */
package de.tortanix.user.feature.account.delete

import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.R

fun DeleteAccountContract.State.update(isLoading: Boolean): DeleteAccountContract.State =
    copy(
        title = if (isLoading) toUiText(R.string.msg_please_wait) else toUiText(R.string.delete_account),
        message = if (isLoading) null else toUiText(R.string.hint_delete_account),
        isLoading = isLoading
    )
