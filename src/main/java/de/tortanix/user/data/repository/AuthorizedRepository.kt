/*
 * Turns login and reset signals from the API client into an Authentication state, runs the
 * matching login or logout hook, and gates data flows on that state. Both signal streams are
 * merged and mapped by asking the client again. The result is shared in the application scope
 * through shareInEagerly. Subclasses pass their work through authorize so it only runs in the
 * required state.
 */
package de.tortanix.user.data.repository

import de.tortanix.api.ApiClient
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.flow.shareInEagerly
import de.tortanix.log.logger
import de.tortanix.repository.AuthRepository
import de.tortanix.repository.LocalDataRepository
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

abstract class AuthorizedRepository(
    @ApplicationScope private val externalScope: CoroutineScope,
    private val apiClient: ApiClient,
) : AuthRepository, LocalDataRepository {

    private val log by logger()

    // Re-checks the authentication state whenever the client reports a login or a reset.
    private val onAuthenticationChanged: SharedFlow<Authentication> = merge(apiClient.authenticated, apiClient.reset)
        .map {
            // The emitted value is ignored. Whether the signal was a login or a reset, the current
            // state comes from the client.
            when (isAuthenticated()) {
                true -> Authentication.Authenticated
                false -> Authentication.Anonymous
            }
        }.onEach {
            onAuthenticationChanged(it)
        }.shareInEagerly(externalScope)

    protected fun <R> authorize(
        authentication: Authentication,
        action: suspend () -> Flow<Outcome<R, Error>>,
    ): Flow<Outcome<R, Error>> = flow {
        // Checked inside the flow builder, so the state is read each time the flow is collected,
        // not when authorize is called.
        val isAuthenticated = isAuthenticated()
        // For example, requesting Anonymous while logged in skips the action and emits a single
        // Unauthorized failure.
        if (authentication is Authentication.Authenticated && isAuthenticated || authentication is Authentication.Anonymous && !isAuthenticated) {
            emitAll(action())
        } else {
            emit(Outcome.Failure(Error.Unauthorized))
        }
    }

    override suspend fun isAuthenticated(): Boolean = apiClient.isAuthenticated()

    protected open suspend fun onAuthenticationChanged(authentication: Authentication) {
        log.debug {
            "Authentication changed: $authentication"
        }
        // Overrides that skip super lose this dispatch and the clear on logout.
        when (authentication) {
            is Authentication.Anonymous -> onLogout()
            is Authentication.Authenticated -> onLogin()
        }
    }

    protected open suspend fun onLogin() {
        log.verbose {
            "On login."
        }
    }

    protected open suspend fun onLogout() {
        log.verbose {
            "On logout."
        }
        // Logging out wipes the repository's local data.
        clear()
    }
}
