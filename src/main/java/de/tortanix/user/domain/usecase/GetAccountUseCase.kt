/*
 * Builds an Account outcome from the user's authentication state and the user's settings. It has
 * two paths: an observed stream that pairs the repository's user state with the last loaded
 * settings, and doWork, which loads settings and user and folds their outcomes into one.
 * getSettings stores each loaded settings value in _settingsState, which feeds both the observed
 * stream and getAccount. Because _settingsState starts null and only getSettings fills it, the
 * observed stream emits nothing until doWork has loaded settings at least once.
 */
package de.tortanix.user.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.UserState
import de.tortanix.user.domain.repository.UserRepository
import de.tortanix.user.domain.repository.UserSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class GetAccountUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val settingsRepository: UserSettingsRepository,
) : ObservableOutcomeFlowUseCase<Request, Account>() {
    /**
     * Cache of the latest settings loaded by doWork; filterNotNull keeps settingsFlow silent while
     * it is still null.
     */
    private val _settingsState = MutableStateFlow<Settings?>(null)
    private val settingsFlow: Flow<Settings> = _settingsState.filterNotNull()

    private val _userState: StateFlow<UserState?> = userRepository.userState
    private val userStateFlow: Flow<UserState> = _userState.filterNotNull()

    /**
     * combine emits only after both sources have emitted once, then again on each change; any
     * state other than Authenticated maps to Unauthorized.
     */
    private val accountFlow: Flow<Outcome<Account, Error.Unauthorized>> =
        combine(
            userStateFlow,
            settingsFlow
        ) { userState,
            settings ->
            when (userState) {
                is UserState.Authenticated -> Outcome.Success(Account(userState.user, settings))
                else -> Outcome.Failure(Error.Unauthorized)
            }
        }

    /**
     * Merges the observed account with the base class's workerFlow.
     */
    override val flow: Flow<Outcome<Account, Error>> =
        merge(accountFlow, workerFlow)

    override suspend fun doWork(params: Request): Flow<Outcome<Account, Error>> {
        val settingsOutcomes: Flow<Outcome<Settings, Error>> = getSettings(params)
        val userOutcomes: Flow<Outcome<User, Error>> = getUser(params)

        // Branch order matters: a Progress outcome from either load wins, and it carries any
        // account already buildable from cached values; for example, cached settings, an
        // Authenticated state and a user still loading give Progress(account).
        return combine(
            settingsOutcomes,
            userOutcomes,
        ) { settingsOutcome, userOutcome ->
            val userState = _userState.value
            // onEach in getSettings runs before combine gets the outcome, so settings from this
            // very emission are already cached here.
            val account: Account? = getAccount()
            when {
                settingsOutcome is Outcome.Progress -> Outcome.Progress(account)
                userOutcome is Outcome.Progress -> Outcome.Progress(account)
                account != null -> Outcome.Success(account)
                // Auth state not known yet, so the result is still progress with no account.
                userState == null -> Outcome.Progress(null)
                userState is UserState.Anonymous -> Outcome.Failure(Error.Unauthorized)
                else -> Outcome.Failure(Error.Failure)
            }
        }
    }

    // Keeps the latest loaded settings for getAccount().
    private suspend fun getSettings(params: Request): Flow<Outcome<Settings, Error>> {
        // Only outcomes that carry data overwrite the cache, so an outcome with no data keeps the
        // previous settings.
        return settingsRepository.getSettings(params)
            .onEach { outcome ->
                outcome.data?.let { settings ->
                    _settingsState.update { settings }
                }
            }
    }

    private suspend fun getUser(params: Request): Flow<Outcome<User, Error>> {
        return userRepository.getUser(params)
    }

    /**
     * Returns null unless settings are cached and the user state is Authenticated.
     */
    private fun getAccount(): Account? {
        val settings = _settingsState.value ?: return null
        val userState = _userState.value ?: return null
        return if (userState is UserState.Authenticated) Account(userState.user, settings) else null
    }
}
