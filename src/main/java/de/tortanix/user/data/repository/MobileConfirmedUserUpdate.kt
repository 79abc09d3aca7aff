/*
 * Returns a copy of the user with the mobile number confirmed and any pending number cleared.
 */
package de.tortanix.user.data.repository

import de.tortanix.user.domain.model.User

internal object MobileConfirmedUserUpdate : (User) -> User {
    override fun invoke(user: User): User {
        return user.copy(pendingMobileNumber = null, isMobileNumberConfirmed = true)
    }
}
