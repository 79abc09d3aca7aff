/*
 * Declares the account lifecycle the domain layer depends on, from signUp and activate through
 * login, profile and credential changes, terms acceptance, deletion and logout. Each operation is
 * a suspend function returning a Flow that emits Outcome values, with success typed per contract
 * and failure as Error. The use cases pass these flows straight through to their callers.
 * Alongside these one-shot calls, userState exposes the current user state for observers to read
 * or collect at any time.
 */
package de.tortanix.user.domain.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.repository.AuthRepository
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.UserState
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.model.contract.TermsContracts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserRepository : AuthRepository, RemoteDataRepository, LocalDataRepository {
    /**
     * Holds the latest UserState, or null when none is held. As a StateFlow it always has a
     * current value and gives that value to each new collector.
     */
    val userState: StateFlow<UserState?>
    suspend fun signUp(request: AccountContracts.SignUp.Request): Flow<Outcome<AccountContracts.SignUp.Success, Error>>
    suspend fun activate(request: AccountContracts.Activate.Request): Flow<Outcome<AccountContracts.Activate.Success, Error>>
    suspend fun login(request: AuthContracts.Login.Request): Flow<Outcome<AuthContracts.Login.Success, Error>>

    /**
     * Takes the generic Request rather than a contract type, the same parameter type used by
     * DevicesRepository.getList and UserSettingsRepository.getSettings.
     */
    suspend fun getUser(request: Request): Flow<Outcome<User, Error>>
    suspend fun resetPassword(request: PasswordContracts.ResetPassword.Request): Flow<Outcome<PasswordContracts.ResetPassword.Success, Error>>
    suspend fun confirmEmail(request: EmailContracts.ConfirmEmail.Request): Flow<Outcome<EmailContracts.ConfirmEmail.Success, Error>>
    suspend fun confirmMobile(request: MobileContracts.ConfirmMobile.Request): Flow<Outcome<MobileContracts.ConfirmMobile.Success, Error>>
    suspend fun setPassword(request: PasswordContracts.SetPassword.Request): Flow<Outcome<PasswordContracts.SetPassword.Success, Error>>
    suspend fun updatePassword(request: PasswordContracts.UpdatePassword.Request): Flow<Outcome<PasswordContracts.UpdatePassword.Success, Error>>
    suspend fun updateEmail(request: EmailContracts.UpdateEmail.Request): Flow<Outcome<EmailContracts.UpdateEmail.Success, Error>>
    suspend fun updateMobile(request: MobileContracts.UpdateMobile.Request): Flow<Outcome<MobileContracts.UpdateMobile.Success, Error>>
    suspend fun update(request: AccountContracts.Update.Request): Flow<Outcome<AccountContracts.Update.Success, Error>>
    suspend fun acceptTerms(request: TermsContracts.AcceptTerms.Request): Flow<Outcome<TermsContracts.AcceptTerms.Success, Error>>
    suspend fun delete(request: AccountContracts.Delete.Request): Flow<Outcome<AccountContracts.Delete.Success, Error>>
    /**
     * Unlike every other operation here, it takes no request argument.
     */
    suspend fun logout(): Flow<Outcome<AuthContracts.Logout.Success, Error>>
}
