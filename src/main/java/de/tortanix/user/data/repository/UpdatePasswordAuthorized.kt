/*
 * Builds a cold flow for a password change that runs the update use case only when the session
 * state matches the requested authentication mode, and otherwise emits one Unauthorized failure.
 * Unlike the mobile update, outcomes pass through unchanged, with no local user edit.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.updatePasswordAuthorized(
    repository: AuthorizedRepository,
    authentication: Authentication,
    request: PasswordContracts.UpdatePassword.Request
) =
    flow<Outcome<PasswordContracts.UpdatePassword.Success, Error>> {
        // The session is read once for each collection, when the flow starts, not when it is
        // built.
        val authenticated = repository.isAuthenticated()
        // Authenticated requests need a session, anonymous ones must not have one
        if ((authentication is Authentication.Authenticated && authenticated) || (authentication is Authentication.Anonymous && !authenticated)) {
            emitAll(UpdatePasswordUseCase(request).getFlow())
        } else emit(Outcome.Failure(Error.Unauthorized))
    }
