/*
 * Applies a successful mobile update to the locally held user; failure outcomes change nothing.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.MobileContracts

internal suspend fun UserRepositoryImpl.onMobileUpdateSuccess(
    outcome: Outcome<MobileContracts.UpdateMobile.Success, Error>,
    request: MobileContracts.UpdateMobile.Request
) {
    if (outcome is Outcome.Success) {
        updateUser(UpdateMobileUserCopy(request))
        // Called only after updateUser has returned.
        onUserChanged()
    }
}
