/*
 * Builds a cold flow that checks the caller's session against the requested authentication mode,
 * then either streams the mobile-update use case's outcomes and updates the local user on success,
 * or emits a single Unauthorized failure.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal fun UserRepositoryImpl.updateMobileAuthorized(
    repository: AuthorizedRepository,
    authentication: Authentication,
    request: MobileContracts.UpdateMobile.Request
) =
    flow<Outcome<MobileContracts.UpdateMobile.Success, Error>> {
        val authenticated = repository.isAuthenticated()
        // Authenticated requests need a session, anonymous ones must not have one
        if ((authentication is Authentication.Authenticated && authenticated) || (authentication is Authentication.Anonymous && !authenticated)) {
            // onEach hands each outcome to onMobileUpdateSuccess before passing it downstream, so
            // the local user update is triggered before collectors receive the success.
            emitAll(UpdateMobileUseCase(request).getFlow().onEach { onMobileUpdateSuccess(it, request) })
        } else emit(Outcome.Failure(Error.Unauthorized))
    }
