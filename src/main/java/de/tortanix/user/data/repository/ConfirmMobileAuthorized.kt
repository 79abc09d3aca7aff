/*
 * Runs the mobile-confirmation use case only if the caller's Authentication matches the
 * repository's session state. On each successful outcome, it marks the user's mobile number as
 * confirmed before passing the outcome on, and failures pass through unchanged.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal fun UserRepositoryImpl.confirmMobileAuthorized(
    authorizedRepository: AuthorizedRepository,
    authentication: Authentication,
    request: MobileContracts.ConfirmMobile.Request,
): Flow<Outcome<MobileContracts.ConfirmMobile.Success, Error>> = flow {
    val isAuthenticated = authorizedRepository.isAuthenticated()
    // Two pairs are allowed: Authenticated with a session, or Anonymous without one. Any other
    // combination, such as Anonymous while a session exists, emits one Unauthorized failure.
    if (
        (
            authentication is Authentication.Authenticated &&
                isAuthenticated
            ) ||
        (
            authentication is Authentication.Anonymous &&
                !isAuthenticated
            )
    ) {
        emitAll(
            ConfirmMobileUseCase(request).getFlow().onEach { outcome ->
                if (outcome is Outcome.Success) {
                    val success: MobileContracts.ConfirmMobile.Success = outcome.data
                    // The user is updated before onUserChanged runs, so listeners see the
                    // confirmed number.
                    updateUser(MobileConfirmedUserUpdate)
                    onUserChanged()
                }
            },
        )
    } else {
        emit(Outcome.Failure(Error.Unauthorized))
    }
}
