/*
 * Runs the update-email use case when the authentication mode matches the repository's login state
 * and relays every outcome it produces; on a mismatch only one Unauthorized failure is emitted and
 * the use case never starts.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Implementation of operation: update email
 */
internal class UpdateEmailAuthorizedFlow(
    private val repository: AuthorizedRepository,
    private val authentication: Authentication,
    private val impl: UserRepositoryImpl,
    private val request: EmailContracts.UpdateEmail.Request
) {
    suspend operator fun invoke(collector: FlowCollector<Outcome<EmailContracts.UpdateEmail.Success, Error>>) {
        // The login state is read once per call, so a change while the use case runs does not
        // re-check the gate.
        val authenticated = repository.isAuthenticated()
        if ((authentication is Authentication.Authenticated && authenticated) ||
            (authentication is Authentication.Anonymous && !authenticated)
        ) {
            collector.emitAll(impl.UpdateEmailUseCase(request).getFlow())
        } else
            collector.emit(Outcome.Failure(Error.Unauthorized))
    }
}
