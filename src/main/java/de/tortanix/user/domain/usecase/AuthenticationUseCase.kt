/*
 * Publishes the user's authentication status as a stream of successful outcomes. The stream merges
 * two sources: repository user-state changes, mapped to Authenticated or Anonymous, and the
 * inherited workerFlow. From the merged flow, successful values are unwrapped and split into
 * separate authenticated and anonymous streams. doWork supplies a one-off check against the
 * repository.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.UserState
import de.tortanix.user.domain.repository.UserRepository
import de.tortanix.whitelabel.domain.model.Authentication
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class AuthenticationUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : ObservableOutcomeFlowUseCase<Unit, Authentication>() {

    /**
     * Any state other than UserState.Authenticated maps to Anonymous. mapLatest drops an
     * unfinished mapping when a newer state arrives.
     */
    private val authStateFlow = userRepository.userState.mapLatest {
        when (it) {
            is UserState.Authenticated -> Outcome.Success(Authentication.Authenticated)
            else -> Outcome.Success(Authentication.Anonymous)
        }
    }

    override val flow: Flow<Outcome<Authentication, Error>> =
        merge(
            authStateFlow,
            workerFlow,
        )

    /**
     * Non-success outcomes are filtered out here, so subscribers receive only plain Authentication
     * values.
     */
    private val authentication: Flow<Authentication> = flow
        .mapLatest { if (it is Outcome.Success) it else null }
        .filterNotNull()
        .map { it.data }

    /**
     * Each collector starts its own collection of the merged flow. Equal consecutive states are
     * emitted again, since nothing removes duplicates.
     */
    val onAuthenticated: Flow<Authentication.Authenticated> = flow {
        authentication.collect {
            if (it is Authentication.Authenticated) this.emit(it)
        }
    }

    val onUnauthenticated: Flow<Authentication.Anonymous> = flow {
        authentication.collect {
            if (it is Authentication.Anonymous) this.emit(it)
        }
    }

    /**
     * Lets callers trigger the use case without passing Unit.
     */
    suspend operator fun invoke() = invoke(Unit)

    override suspend fun doWork(params: Unit): Flow<Outcome.Success<Authentication>> = flow {
        // Queries the repository once per call, emits a single Success and then completes.
        val result: Authentication = if (userRepository.isAuthenticated()) Authentication.Authenticated else Authentication.Anonymous
        emit(Outcome.Success(result))
    }
}
