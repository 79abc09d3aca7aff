/*
 * Runs the update-user use case behind the same authentication-mode check as sign-up, then streams
 * its outcomes to the collector while UpdateSuccessHandler refreshes the stored user state on each
 * success as it passes.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Implementation of operation: update user
 */
internal class UpdateAuthorizedFlow(
    private val repository: AuthorizedRepository,
    private val authentication: Authentication,
    private val impl: UserRepositoryImpl,
    private val request: AccountContracts.Update.Request
) {
    suspend operator fun invoke(collector: FlowCollector<Outcome<AccountContracts.Update.Success, Error>>) {
        val authenticated = repository.isAuthenticated()
        if ((authentication is Authentication.Authenticated && authenticated) ||
            (authentication is Authentication.Anonymous && !authenticated)
        ) {
            val flow = impl.UpdateUserUseCase(request).getFlow()
            // onEach runs the handler before each outcome reaches the collector, so the state is
            // already updated when a Success arrives downstream, and failures pass through
            // unchanged.
            collector.emitAll(flow.onEach(UpdateSuccessHandler(impl)::invoke))
        } else
            collector.emit(Outcome.Failure(Error.Unauthorized))
    }
}
