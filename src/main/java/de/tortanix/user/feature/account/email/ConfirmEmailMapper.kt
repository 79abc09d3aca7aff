/*
 * Copies State with a new loading flag, keeping the code and title.
 */
package de.tortanix.user.feature.account.email

internal fun ConfirmEmailContract.State.update(
    isLoading: Boolean
) = copy(isLoading = isLoading)
