/*
 * A function object that maps a User to a copy carrying the request's mobile number; it is passed
 * to updateUser, and it leaves every other field as it was.
 */
package de.tortanix.user.data.repository

import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.contract.MobileContracts

internal class UpdateMobileUserCopy(private val request: MobileContracts.UpdateMobile.Request) :
    (User) -> User {
    override fun invoke(user: User): User {
        // A changed number is no longer verified
        return user.copy(mobileNumber = request.mobile, isMobileNumberConfirmed = false)
    }
}
