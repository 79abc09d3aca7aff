/*
 * Pairs the caller's authentication kind with the repository's current state and either forwards
 * the user data flow or emits one unauthorized failure. On a match, every outcome carrying a user
 * updates impl's state before the collector receives it.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.user.domain.model.User
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Emits the user if the authentication matches the repository's authentication state,
 * otherwise emits an unauthorized failure.
 */
@Suppress("FunctionName")
internal suspend fun FlowCollector<Outcome<User, Error>>.getUserAuthorized(
    repository: AuthorizedRepository,
    authentication: Authentication,
    impl: UserRepositoryImpl,
    request: Request
) {
    // State is read once per call, so a change during collection does not switch branches.
    val authenticated = repository.isAuthenticated()
    when {
        authentication is Authentication.Authenticated && authenticated -> {
            val gduc = GetDataUseCase(impl.UserInterface())
            emitAll(gduc.getFlow(request).onEach {// if response has data, update UserState
                    outcome -> outcome.data?.let { user -> impl.updateState(user) }
            })
        }
        // Anonymous callers pass only while the repository is unauthenticated; any other pairing,
        // such as Anonymous with an authenticated repository, ends in the else branch.
        authentication is Authentication.Anonymous && !authenticated -> {
            val gduc = GetDataUseCase(impl.UserInterface())
            emitAll(gduc.getFlow(request).onEach { outcome -> outcome.data?.let { user -> impl.updateState(user) } })
        }
        else -> emit(Outcome.Failure(Error.Unauthorized))
    }
}
