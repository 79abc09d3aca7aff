/*
 * Exposes the current user in two ways: as a stream of successes drawn from the repository's user
 * state, and as the result of an explicit getUser load through doWork. The two are merged into
 * flow.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.UserState
import de.tortanix.user.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : ObservableOutcomeFlowUseCase<Request, User>() {

    /**
     * A non-Authenticated state becomes null and is filtered out, so this stream emits only
     * successes and stays silent while the user is anonymous or unknown.
     */
    val state: Flow<Outcome.Success<User>> = userRepository.userState
        .mapLatest {
            when (it) {
                is UserState.Authenticated -> it
                else -> null
            }
        }
        .filterNotNull()
        .mapLatest { Outcome.Success(it.user) }

    /**
     * Merges the state-driven successes with the base class's workerFlow.
     */
    override val flow: Flow<Outcome<User, Error>> =
        merge(state, workerFlow)

    override suspend fun doWork(params: Request): Flow<Outcome<User, Error>> {
        return userRepository.getUser(params)
    }
}
