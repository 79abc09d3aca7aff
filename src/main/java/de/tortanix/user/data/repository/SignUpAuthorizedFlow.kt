/*
 * Runs the sign-up use case only when the requested authentication mode matches the repository's
 * current login state, and passes each of its outcomes on to the collector; otherwise it emits a
 * single Unauthorized failure.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Implementation of operation: sign up
 */
internal class SignUpAuthorizedFlow(
    private val repository: AuthorizedRepository,
    private val authentication: Authentication,
    private val impl: UserRepositoryImpl,
    private val request: AccountContracts.SignUp.Request
) {
    suspend operator fun invoke(
        collector: FlowCollector<Outcome<AccountContracts.SignUp.Success, Error>>
    ) {
        val authenticated = repository.isAuthenticated()
        // Authenticated needs an active session and Anonymous needs none, so Anonymous while
        // logged in, or any other Authentication value, goes to Unauthorized.
        if ((authentication is Authentication.Authenticated && authenticated) ||
            (authentication is Authentication.Anonymous && !authenticated)
        ) {
            collector.emitAll(impl.SignUpUseCase(request).getFlow())
        } else
            collector.emit(Outcome.Failure(Error.Unauthorized))


    }
}
