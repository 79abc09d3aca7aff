/*
 * Runs a login only when the caller's authentication kind matches the repository's state:
 * Authenticated with an authenticated repository, or Anonymous with an unauthenticated one. A
 * match forwards the whole flow from impl.LoginUseCase, and any other pairing emits a single
 * Unauthorized failure.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Logs in if the authentication matches the repository's authentication state,
 * otherwise emits an unauthorized failure.
 */
@Suppress("FunctionName")
internal suspend fun FlowCollector<Outcome<AuthContracts.Login.Success, Error>>.loginAuthorized(
    repository: AuthorizedRepository,
    authentication: Authentication,
    impl: UserRepositoryImpl,
    request: AuthContracts.Login.Request
) {
    val authenticated = repository.isAuthenticated()
    when {
        authentication is Authentication.Authenticated && authenticated -> {
            val luc = impl.LoginUseCase(request)
            emitAll(luc.getFlow().onEach { outcome ->
                // if response success, update UserState
                if (outcome is Outcome.Success) {
                    // Only Success outcomes change state; other outcomes pass through untouched,
                    // and the state update runs before the collector sees the success.
                    impl.updateState(user = outcome.data.user)
                }
            })
        }
        // Handled exactly like the authenticated branch; only the pairing of kind and state
        // differs.
        authentication is Authentication.Anonymous && !authenticated -> {
            val luc = impl.LoginUseCase(request)
            // if response success, update UserState
            emitAll(luc.getFlow().onEach { outcome ->
                if (outcome is Outcome.Success) {
                    impl.updateState(user = outcome.data.user)
                }
            })
        }
        else -> emit(Outcome.Failure(Error.Unauthorized))
    }
}
