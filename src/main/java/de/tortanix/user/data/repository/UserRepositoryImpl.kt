/*
 * Holds the signed-in user as a state flow and sends every account, login, password, email, mobile
 * and terms operation to the remote data source, saving some results in local storage. Most public
 * operations wrap a use case in authorize with the authentication level they need. getUser,
 * update, updateMobile and confirmMobile instead hand the repository itself to helper functions.
 * The user state is loaded when userState starts, set to anonymous on logout, and reloaded on
 * login, sync and onUserChanged. UserInterface reads the user from the in-memory state first, then
 * from local storage, then from the remote source.
 */
package de.tortanix.user.data.repository

import de.tortanix.api.ApiClient
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.log.Log
import de.tortanix.user.data.datasource.UserLocalDataSource
import de.tortanix.user.data.datasource.UserRemoteDataSource
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.UserState
import de.tortanix.user.domain.model.contract.AccountContracts.Activate
import de.tortanix.user.domain.model.contract.AccountContracts.Delete
import de.tortanix.user.domain.model.contract.AccountContracts.SignUp
import de.tortanix.user.domain.model.contract.AccountContracts.Update
import de.tortanix.user.domain.model.contract.AuthContracts.Login
import de.tortanix.user.domain.model.contract.AuthContracts.Logout
import de.tortanix.user.domain.model.contract.EmailContracts.ConfirmEmail
import de.tortanix.user.domain.model.contract.EmailContracts.UpdateEmail
import de.tortanix.user.domain.model.contract.MobileContracts.ConfirmMobile
import de.tortanix.user.domain.model.contract.MobileContracts.UpdateMobile
import de.tortanix.user.domain.model.contract.PasswordContracts.ResetPassword
import de.tortanix.user.domain.model.contract.PasswordContracts.SetPassword
import de.tortanix.user.domain.model.contract.PasswordContracts.UpdatePassword
import de.tortanix.user.domain.model.contract.TermsContracts.AcceptTerms
import de.tortanix.user.domain.repository.UserRepository
import de.tortanix.whitelabel.domain.model.Authentication

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@Singleton
class UserRepositoryImpl @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    val apiClient: ApiClient,
    private val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource
) : AuthorizedRepository(externalScope, apiClient), UserRepository {
    /**
     * Holds null only until the first state is written, because both updateState(User?) and
     * getData turn a missing user into Anonymous rather than null.
     */
    private val _userState = MutableStateFlow<UserState?>(null)

    /**
     * SharingStarted.Eagerly starts collecting in externalScope as soon as the repository is
     * built. So onStart runs getData(Request.load()) once at that point, not when the first
     * subscriber arrives.
     */
    override val userState: StateFlow<UserState?> = _userState.onStart {
        getData(Request.load())
    }.stateIn(
        scope = externalScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * The block sees one snapshot of the state, which later updates do not change.
     */
    private fun <T> withState(block: (UserState?) -> T): T =
        block(_userState.value)

    /**
     * MutableStateFlow.update retries the block if another writer gets in first. The block can run
     * more than once, so it must not have side effects.
     */
    private fun updateState(block: (UserState?) -> UserState?) = _userState.update(block)

    /**
     * Changes only an authenticated user; a null or Anonymous state is left as it is. For example,
     * Authenticated(u) with a block that returns u2 becomes Authenticated(u2). If the block
     * returns null, the state becomes Anonymous.
     */
    internal fun updateUser(block: (User) -> User?) {
        updateState { userState ->
            (userState as? UserState.Authenticated)
                ?.user
                ?.let { user ->
                    block(user)?.let { UserState.Authenticated(it) } ?: UserState.Anonymous
                }
                ?: userState
        }
    }

    /**
     * A null user gives Anonymous, so calling this with null counts as a logout, not a return to
     * the initial unloaded state.
     */
    internal fun updateState(user: User?) {
        updateState { user?.let { UserState.Authenticated(user) } ?: UserState.Anonymous }
    }

    /**
     * Returns a cold flow, so nothing is fetched until someone collects it, as getData does.
     */
    override suspend fun getUser(
        request: Request
    ): Flow<Outcome<User, Error>> =
        flow { getUserAuthorized(this@UserRepositoryImpl, Authentication.Authenticated, this@UserRepositoryImpl, request) }

    /**
     * Builds a new UpdateAuthorizedFlow for each collection and invokes it with the collector, so
     * it emits straight into the returned flow.
     */
    override suspend fun update(
        request: Update.Request
    ): Flow<Outcome<Update.Success, Error>> =
        flow { UpdateAuthorizedFlow(this@UserRepositoryImpl, Authentication.Authenticated, this@UserRepositoryImpl, request)(this) }

    /**
     * Sign-up, activation, login and both password-recovery calls ask for
     * Authentication.Anonymous. Delete, logout, updatePassword, updateEmail and acceptTerms ask
     * for Authentication.Authenticated.
     */
    override suspend fun signUp(
        request: SignUp.Request
    ): Flow<Outcome<SignUp.Success, Error>> =
        authorize(Authentication.Anonymous) { SignUpUseCase(request = request).getFlow() }

    override suspend fun activate(
        request: Activate.Request
    ): Flow<Outcome<Activate.Success, Error>> =
        authorize(Authentication.Anonymous) { ActivateUseCase(request = request).getFlow() }

    override suspend fun delete(
        request: Delete.Request
    ): Flow<Outcome<Delete.Success, Error>> =
        authorize(Authentication.Authenticated) { DeleteAccountUseCase(request = request).getFlow() }

    override suspend fun login(
        request: Login.Request
    ): Flow<Outcome<Login.Success, Error>> =
        authorize(Authentication.Anonymous) { LoginUseCase(request = request).getFlow() }

    override suspend fun logout(): Flow<Outcome<Logout.Success, Error>> =
        authorize(Authentication.Authenticated) { LogoutUseCase().getFlow() }

    override suspend fun resetPassword(
        request: ResetPassword.Request
    ): Flow<Outcome<ResetPassword.Success, Error>> =
        authorize(Authentication.Anonymous) { ResetPasswordUseCase(request = request).getFlow() }

    override suspend fun setPassword(
        request: SetPassword.Request
    ): Flow<Outcome<SetPassword.Success, Error>> =
        authorize(Authentication.Anonymous) { SetPasswordUseCase(request = request).getFlow() }

    override suspend fun updatePassword(
        request: UpdatePassword.Request
    ): Flow<Outcome<UpdatePassword.Success, Error>> =
        authorize(Authentication.Authenticated) { UpdatePasswordUseCase(request = request).getFlow() }

    /**
     * Here "this" is the repository, passed to the helper with the required authentication level.
     */
    override suspend fun updateMobile(
        request: UpdateMobile.Request
    ): Flow<Outcome<UpdateMobile.Success, Error>> =
        updateMobileAuthorized(this, Authentication.Authenticated, request)

    override suspend fun confirmMobile(
        request: ConfirmMobile.Request
    ): Flow<Outcome<ConfirmMobile.Success, Error>> =
        confirmMobileAuthorized(this, Authentication.Authenticated, request)

    override suspend fun updateEmail(
        request: UpdateEmail.Request
    ): Flow<Outcome<UpdateEmail.Success, Error>> =
        authorize(Authentication.Authenticated) { UpdateEmailUseCase(request = request).getFlow() }

    /**
     * This operation does not go through authorize. It returns the use case flow directly, so no
     * authentication level is applied at this point.
     */
    override suspend fun confirmEmail(
        request: ConfirmEmail.Request
    ): Flow<Outcome<ConfirmEmail.Success, Error>> =
        ConfirmEmailUseCase(request = request).getFlow()

    override suspend fun acceptTerms(
        request: AcceptTerms.Request
    ): Flow<Outcome<AcceptTerms.Success, Error>> =
        authorize(Authentication.Authenticated) { AcceptTermsUseCase(request = request).getFlow() }

    // Loads the user when authenticated, otherwise resets the state to anonymous.
    private suspend fun getData(request: Request) {
        // collect() with no body runs the flow to the end. The emitted outcomes are thrown away,
        // so a failed load is not reported to the caller.
        if (!isAuthenticated()) updateState(null) else getUser(request).collect()
    }

    /**
     * Uses a sync request, unlike the load request used when userState starts.
     */
    internal suspend fun onUserChanged() = getData(Request.sync())

    override suspend fun onLogout() {
        // The base class logout handling runs before the state is reset to Anonymous.
        super.onLogout()
        updateState(null)
    }

    override suspend fun onLogin() {
        super.onLogin()
        // Reloads the user after the base login handling; getData checks isAuthenticated again
        // before fetching.
        getData(Request.sync())
    }

    override suspend fun sync() {
        Log.verbose(this) { "On sync." }
        // Empties local storage before reloading. clear does not reset _userState, so while the
        // user is still authenticated, UserInterface.getLocalData can go on returning the
        // in-memory user.
        clear()
        getData(Request.sync())
    }

    override suspend fun clear() {
        Log.verbose(this) { "Clear repository." }
        // Only the stored local data is removed; the published state is not changed.
        localDataSource.clear()
    }

    /**
     * Inner class, so it shares the repository's state flow and data sources.
     */
    inner class UserInterface : DataInterface<User> {
        override suspend fun isOutdated(data: User): Boolean =
            localDataSource.isOutdated(data)

        /**
         * Uses the in-memory user when the state is Authenticated. For a null or Anonymous state
         * it falls back to the local data source.
         */
        override suspend fun getLocalData(): Result<User, Error> =
            (_userState.value as? UserState.Authenticated)
                ?.let { Result.success(it.user) }
                ?: localDataSource.getUser()

        override suspend fun getRemoteData(): Result<User, Error> =
            remoteDataSource.getUser()

        /**
         * Writes only to local storage; the state flow is not updated here.
         */
        override suspend fun save(data: User) {
            localDataSource.save(data)
        }
    }

    /**
     * Sends the update to the remote source, and on success saves the user it returns in local
     * storage.
     */
    inner class UpdateUserUseCase(
        val request: Update.Request
    ) : ExecutionUseCase<Update.Success>() {
        override suspend fun execute(): Result<Update.Success, Error> =
            remoteDataSource.update(request)

        override suspend fun onSuccess(result: Update.Success) {
            localDataSource.save(result.user)
        }
    }

    /**
     * Nothing is saved or cleared locally after a successful delete.
     */
    inner class DeleteAccountUseCase(
        val request: Delete.Request
    ) : ExecutionUseCase<Delete.Success>() {
        override suspend fun execute(): Result<Delete.Success, Error> =
            remoteDataSource.delete(request)
    }

    /**
     * Sends the credentials to the remote source.
     */
    inner class LoginUseCase(
        val request: Login.Request
    ) : ExecutionUseCase<Login.Success>() {
        override suspend fun execute(): Result<Login.Success, Error> {
            return remoteDataSource.login(request)
        }

        /**
         * Saves the returned user locally; the state flow is refreshed only through onLogin.
         */
        override suspend fun onSuccess(result: Login.Success) {
            localDataSource.save(result.user)
        }
    }

    /**
     * Only calls the remote logout. Resetting the local state is left to onLogout.
     */
    inner class LogoutUseCase : ExecutionUseCase<Logout.Success>() {
        override suspend fun execute(): Result<Logout.Success, Error> =
            remoteDataSource.logout()
    }

    /**
     * Remote call only; nothing is stored locally.
     */
    inner class ResetPasswordUseCase(
        val request: ResetPassword.Request
    ) : ExecutionUseCase<ResetPassword.Success>() {
        override suspend fun execute(): Result<ResetPassword.Success, Error> =
            remoteDataSource.resetPassword(request)
    }

    /**
     * Remote call only, with no local change on success.
     */
    inner class SetPasswordUseCase(
        val request: SetPassword.Request
    ) : ExecutionUseCase<SetPassword.Success>() {
        override suspend fun execute(): Result<SetPassword.Success, Error> =
            remoteDataSource.setPassword(request)
    }

    /**
     * Signing up does not store a user locally; activation and login are separate steps.
     */
    inner class SignUpUseCase(
        val request: SignUp.Request
    ) : ExecutionUseCase<SignUp.Success>() {
        override suspend fun execute(): Result<SignUp.Success, Error> =
            remoteDataSource.signUp(request)
    }

    /**
     * Remote call only.
     */
    inner class ActivateUseCase(val request: Activate.Request) : ExecutionUseCase<Activate.Success>() {
        override suspend fun execute(): Result<Activate.Success, Error> =
            remoteDataSource.activate(request)
    }

    /**
     * Requires an authenticated session through authorize. Nothing is cached afterwards.
     */
    inner class UpdatePasswordUseCase(val request: UpdatePassword.Request) : ExecutionUseCase<UpdatePassword.Success>() {
        override suspend fun execute(): Result<UpdatePassword.Success, Error> =
            remoteDataSource.updatePassword(request)
    }

    /**
     * Sends the new mobile number to the remote source. No local change is made here.
     */
    inner class UpdateMobileUseCase(val request: UpdateMobile.Request) : ExecutionUseCase<UpdateMobile.Success>() {
        override suspend fun execute(): Result<UpdateMobile.Success, Error> =
            remoteDataSource.updateMobile(request)
    }

    /**
     * Remote call only.
     */
    inner class ConfirmMobileUseCase(
        val request: ConfirmMobile.Request
    ) : ExecutionUseCase<ConfirmMobile.Success>() {
        override suspend fun execute(): Result<ConfirmMobile.Success, Error> =
            remoteDataSource.confirmMobile(request)
    }


    /**
     * Remote call only; the stored user keeps its old email until it is loaded again.
     */
    inner class UpdateEmailUseCase(
        val request: UpdateEmail.Request
    ) : ExecutionUseCase<UpdateEmail.Success>() {
        override suspend fun execute(): Result<UpdateEmail.Success, Error> =
            remoteDataSource.updateEmail(request)
    }

    /**
     * Private, unlike the other use cases. It is created only by confirmEmail.
     */
    private inner class ConfirmEmailUseCase(
        val request: ConfirmEmail.Request
    ) : ExecutionUseCase<ConfirmEmail.Success>() {
        override suspend fun execute(): Result<ConfirmEmail.Success, Error> =
            remoteDataSource.confirmEmail(request)
    }

    /**
     * Remote call only; the stored user is not refreshed afterwards.
     */
    inner class AcceptTermsUseCase(
        val request: AcceptTerms.Request
    ) : ExecutionUseCase<AcceptTerms.Success>() {
        override suspend fun execute(): Result<AcceptTerms.Success, Error> =
            remoteDataSource.acceptTerms(request)
    }
}
