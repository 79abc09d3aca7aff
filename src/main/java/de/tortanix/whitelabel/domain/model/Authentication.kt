/*
 * Two-state session status, either authenticated or anonymous, so when checks on it can be
 * exhaustive.
 */
package de.tortanix.whitelabel.domain.model

sealed interface Authentication {
    data object Authenticated : Authentication
    data object Anonymous : Authentication
}
