/*
 * Connects user-account use cases to the remote UserApi and turns each answer into a domain
 * Result, with a data Error on failure. Each method that takes a contract request first converts
 * it to a DTO with a domain mapper, then calls the matching endpoint, either on the api itself or
 * on its password, mobile, email, terms or notifications group. Answers are read in two ways.
 * Login, sign-up, activation, deletion and the password, mobile and email calls pass the raw API
 * result to a per-call mapper's mapToResult. The remaining calls go through the private
 * performRequest helper, which checks the response code against the shared success codes and maps
 * API errors itself. The class holds no state besides the injected api.
 */
package de.tortanix.user.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.mapToError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.user.UserApi
import de.tortanix.user.data.api.user.dto.CustomerResponseDto
import de.tortanix.user.data.mapper.account.ActivateAccountDomainMapper
import de.tortanix.user.data.mapper.account.ActivateAccountDtoMapper
import de.tortanix.user.data.mapper.account.DeleteAccountDomainMapper
import de.tortanix.user.data.mapper.account.DeleteAccountDtoMapper
import de.tortanix.user.data.mapper.account.LoginDomainMapper
import de.tortanix.user.data.mapper.account.LoginDtoMapper
import de.tortanix.user.data.mapper.account.SignUpDomainMapper
import de.tortanix.user.data.mapper.account.SignUpDtoMapper
import de.tortanix.user.data.mapper.email.ConfirmEmailDomainMapper
import de.tortanix.user.data.mapper.email.ConfirmEmailDtoMapper
import de.tortanix.user.data.mapper.email.UpdateEmailDomainMapper
import de.tortanix.user.data.mapper.email.UpdateEmailDtoMapper
import de.tortanix.user.data.mapper.mobile.ConfirmMobileDomainMapper
import de.tortanix.user.data.mapper.mobile.ConfirmMobileDtoMapper
import de.tortanix.user.data.mapper.mobile.UpdateMobileDomainMapper
import de.tortanix.user.data.mapper.mobile.UpdateMobileDtoMapper
import de.tortanix.user.data.mapper.notification.NotificationDomainMapper
import de.tortanix.user.data.mapper.notification.NotificationDtoMapper
import de.tortanix.user.data.mapper.password.ResetPasswordDomainMapper
import de.tortanix.user.data.mapper.password.ResetPasswordDtoMapper
import de.tortanix.user.data.mapper.password.SetPasswordDomainMapper
import de.tortanix.user.data.mapper.password.SetPasswordDtoMapper
import de.tortanix.user.data.mapper.password.UpdatePasswordDomainMapper
import de.tortanix.user.data.mapper.password.UpdatePasswordDtoMapper
import de.tortanix.user.data.mapper.terms.AcceptTermsDomainMapper
import de.tortanix.user.data.mapper.user.UpdateUserDomainMapper
import de.tortanix.user.data.mapper.user.UserDtoMapper
import de.tortanix.user.domain.model.Notification
import de.tortanix.user.domain.model.User
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.domain.model.contract.NotificationContracts
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.domain.model.contract.TermsContracts
import javax.inject.Inject

/**
 * Only getUser overrides UserDataSource; the other public methods exist only on this class, so
 * callers typed as the interface cannot reach them.
 */
class UserRemoteDataSource @Inject constructor(
    private val api: UserApi
) : UserDataSource {

    /**
     * The success lambda reads the customer from the response DTO and maps it with UserDtoMapper
     * into the domain User. Code and transport failures come back as the Error chosen by
     * performRequest.
     */
    override suspend fun getUser(): Result<User, Error> {
        return performRequest(
            execute = { api.getCustomer() },
            onSuccess = { dto: CustomerResponseDto -> with(UserDtoMapper) { dto.customer.mapToUser() } }
        )
    }

    /**
     * Returns the server's copy of the customer after the update, mapped the same way as in
     * getUser. Callers therefore get the stored state rather than an echo of their request.
     */
    suspend fun update(
        request: AccountContracts.Update.Request
    ): Result<AccountContracts.Update.Success, Error> {
        // The request is mapped before performRequest runs, so a mapping failure happens outside
        // the error handling in performRequest.
        val updateRequest = with(UpdateUserDomainMapper) { request.mapToDto() }
        return performRequest(
            execute = { api.update(updateRequest) },
            onSuccess = { response: CustomerResponseDto ->
                val user = with(UserDtoMapper) { response.customer.mapToUser() }
                AccountContracts.Update.Success(user)
            }
        )
    }

    suspend fun login(request: AuthContracts.Login.Request): Result<AuthContracts.Login.Success, Error> {
        val loginRequest = with(LoginDomainMapper) { request.mapToDto() }
        // Unlike the performRequest calls, this path does no success-code check here. Deciding
        // between success and failure, and which Error to use, is left entirely to
        // LoginDtoMapper.mapToResult.
        val result = api.login(loginRequest)
        return with(LoginDtoMapper) { result.mapToResult() }
    }

    /**
     * The response body is ignored on success; only its code, checked in performRequest, decides
     * the result.
     */
    suspend fun logout(): Result<AuthContracts.Logout.Success, Error> {
        return performRequest(
            execute = { api.logout() },
            onSuccess = { AuthContracts.Logout.Success }
        )
    }

    /**
     * Same pattern as login: the domain mapper builds the DTO and SignUpDtoMapper maps the API
     * result, including its failures, into the contract result.
     */
    suspend fun signUp(request: AccountContracts.SignUp.Request): Result<AccountContracts.SignUp.Success, Error> {
        val signUpRequest = with(SignUpDomainMapper) { request.mapToDto() }
        val result = api.signUp(signUpRequest)
        return with(SignUpDtoMapper) { result.mapToResult() }
    }

    suspend fun activate(request: AccountContracts.Activate.Request): Result<AccountContracts.Activate.Success, Error> {
        val activateRequest = with(ActivateAccountDomainMapper) { request.mapToDto() }
        val result = api.activate(activateRequest)
        return with(ActivateAccountDtoMapper) { result.mapToResult() }
    }

    suspend fun delete(request: AccountContracts.Delete.Request): Result<AccountContracts.Delete.Success, Error> {
        val deleteRequest = with(DeleteAccountDomainMapper) { request.mapToDto() }
        val result = api.delete(deleteRequest)
        return with(DeleteAccountDtoMapper) { result.mapToResult() }
    }

    /**
     * The password calls go through api.password, and each pairs its own domain mapper with its
     * own DTO mapper for the result.
     */
    suspend fun resetPassword(request: PasswordContracts.ResetPassword.Request): Result<PasswordContracts.ResetPassword.Success, Error> {
        val resetPasswordRequest = with(ResetPasswordDomainMapper) { request.mapToDto() }
        val result = api.password.reset(resetPasswordRequest)
        return with(ResetPasswordDtoMapper) { result.mapToResult() }
    }

    suspend fun setPassword(request: PasswordContracts.SetPassword.Request): Result<PasswordContracts.SetPassword.Success, Error> {
        val setPasswordRequest = with(SetPasswordDomainMapper) { request.mapToDto() }
        val result = api.password.set(setPasswordRequest)
        return with(SetPasswordDtoMapper) { result.mapToResult() }
    }

    suspend fun updatePassword(request: PasswordContracts.UpdatePassword.Request): Result<PasswordContracts.UpdatePassword.Success, Error> {
        val updatePasswordRequest = with(UpdatePasswordDomainMapper) { request.mapToDto() }
        val result = api.password.update(updatePasswordRequest)
        return with(UpdatePasswordDtoMapper) { result.mapToResult() }
    }

    /**
     * The mobile and email update and confirm calls follow the same map, call, map-result pattern
     * on api.mobile and api.email.
     */
    suspend fun updateMobile(request: MobileContracts.UpdateMobile.Request): Result<MobileContracts.UpdateMobile.Success, Error> {
        val updateMobileRequest = with(UpdateMobileDomainMapper) { request.mapToDto() }
        val result = api.mobile.update(updateMobileRequest)
        return with(UpdateMobileDtoMapper) { result.mapToResult() }
    }

    suspend fun confirmMobile(request: MobileContracts.ConfirmMobile.Request): Result<MobileContracts.ConfirmMobile.Success, Error> {
        val confirmMobileRequest = with(ConfirmMobileDomainMapper) { request.mapToDto() }
        val result = api.mobile.confirm(confirmMobileRequest)
        return with(ConfirmMobileDtoMapper) { result.mapToResult() }
    }

    suspend fun updateEmail(request: EmailContracts.UpdateEmail.Request): Result<EmailContracts.UpdateEmail.Success, Error> {
        val updateEmailRequest = with(UpdateEmailDomainMapper) { request.mapToDto() }
        val result = api.email.update(updateEmailRequest)
        return with(UpdateEmailDtoMapper) { result.mapToResult() }
    }

    suspend fun confirmEmail(request: EmailContracts.ConfirmEmail.Request): Result<EmailContracts.ConfirmEmail.Success, Error> {
        val confirmEmailRequest = with(ConfirmEmailDtoMapper) { request.mapToDto() }
        val result = api.email.confirm(confirmEmailRequest)
        return with(ConfirmEmailDomainMapper) { result.mapToResult() }
    }

    /**
     * Like logout, this yields a fixed Success object, so only the response code matters on the
     * success path.
     */
    suspend fun acceptTerms(request: TermsContracts.AcceptTerms.Request): Result<TermsContracts.AcceptTerms.Success, Error> {
        val acceptTermsRequest = with(AcceptTermsDomainMapper) { request.mapToDto() }
        return performRequest(
            execute = { api.terms.accept(acceptTermsRequest) },
            onSuccess = { TermsContracts.AcceptTerms.Success }
        )
    }

    /**
     * The items of the response are mapped to a domain list; whatever that mapper does with an
     * empty items list is what callers receive.
     */
    suspend fun getNotifications(): Result<List<Notification>, Error> {
        return performRequest(
            execute = { api.notifications.getNotifications() },
            onSuccess = { response ->
                with(NotificationDtoMapper) { response.items.mapToNotificationList() }
            }
        )
    }

    /**
     * Returns a fixed Success once the response code is accepted; no notification data is read
     * from the response.
     */
    suspend fun updateNotification(request: NotificationContracts.UpdateNotification.Request): Result<NotificationContracts.UpdateNotification.Success, Error> {
        val updateNotificationRequest = with(NotificationDomainMapper) { request.mapToDto() }
        return performRequest(
            execute = { api.notifications.update(updateNotificationRequest) },
            onSuccess = { NotificationContracts.UpdateNotification.Success }
        )
    }

    // Runs the call; a response with a success code goes through onSuccess,
    // any other response code or API error is mapped to a data error.
    private inline fun <D : ApiResponseDto, T> performRequest(
        execute: () -> Result<D, ApiError>,
        onSuccess: (D) -> T
    ): Result<T, Error> {
        // Because performRequest is inline, both lambdas are inlined into the calling suspend
        // function. That lets execute call suspend API methods even though its type is a plain
        // function.
        val result = execute()
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value = result.value
                // A transport-level success can still carry a failure code in its body. Only codes
                // in CodeDto.successCodes reach onSuccess. For example, a body whose code is not
                // in that set becomes Result.Failure via code.mapToError, and onSuccess never
                // runs.
                if (value.isSuccessful(successCodes)) {
                    Result.Success(onSuccess(value))
                } else {
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> {
                // This when is used as an expression without an else branch, so it must cover
                // every ApiError subtype; adding a subtype stops compilation until it is mapped
                // here. Unauthorized and ResetRequired both become Error.Unauthorized, so callers
                // cannot tell them apart. Only ApiError.Code reuses the same code mapping as the
                // success branch.
                val error: Error = when (val apiError = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> apiError.code.mapToError()
                }
                // Both failure branches produce Result.Failure with a data Error, so no ApiError
                // leaks past this class through performRequest.
                Result.Failure(error)
            }
        }
    }

}
