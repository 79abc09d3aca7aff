/*
 * Groups the customer account calls behind one injected object. Each suspend method creates a new
 * endpoint instance from the inherited apiClient, passes its request DTO when it takes one, and
 * returns the Result of execute, holding either the response DTO or an ApiError. Password, email,
 * mobile, device, store, terms and notification calls sit on sub-APIs held as public properties,
 * so callers reach them as userApi.terms.accept and the like.
 */
package de.tortanix.user.data.api.user

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.data.Result
import de.tortanix.user.data.api.device.DeviceApi
import de.tortanix.user.data.api.email.EmailApi
import de.tortanix.user.data.api.mobile.MobileApi
import de.tortanix.user.data.api.notification.NotificationApi
import de.tortanix.user.data.api.password.PasswordApi
import de.tortanix.user.data.api.store.StoreApi
import de.tortanix.user.data.api.terms.TermsApi
import de.tortanix.user.data.api.user.dto.ActivateAccountRequestDto
import de.tortanix.user.data.api.user.dto.ActivateAccountResponseDto
import de.tortanix.user.data.api.user.dto.CustomerResponseDto
import de.tortanix.user.data.api.user.dto.CustomerSettingsResponseDto
import de.tortanix.user.data.api.user.dto.DeleteAccountRequestDto
import de.tortanix.user.data.api.user.dto.DeleteAccountResponseDto
import de.tortanix.user.data.api.user.dto.LoginRequestDto
import de.tortanix.user.data.api.user.dto.LoginResponseDto
import de.tortanix.user.data.api.user.dto.LogoutResponseDto
import de.tortanix.user.data.api.user.dto.SignUpRequestDto
import de.tortanix.user.data.api.user.dto.SignUpResponseDto
import de.tortanix.user.data.api.user.dto.UpdateCustomerRequestDto
import de.tortanix.user.data.api.user.endpoint.ActivateAccount
import de.tortanix.user.data.api.user.endpoint.DeleteCustomer
import de.tortanix.user.data.api.user.endpoint.GetCustomer
import de.tortanix.user.data.api.user.endpoint.GetSettings
import de.tortanix.user.data.api.user.endpoint.Login
import de.tortanix.user.data.api.user.endpoint.Logout
import de.tortanix.user.data.api.user.endpoint.SignUp
import de.tortanix.user.data.api.user.endpoint.UpdateCustomer

import javax.inject.Inject

/**
 * apiClient is only handed to RouteImpl, and the methods read it back from there as apiClient; the
 * other parameters become public val properties.
 */
class UserApi @Inject constructor(
    apiClient: ApiClient,
    val password: PasswordApi,
    val email: EmailApi,
    val mobile: MobileApi,
    val devices: DeviceApi,
    val stores: StoreApi,
    val terms: TermsApi,
    val notifications: NotificationApi,
) : RouteImpl(apiClient) {

    /**
     * Each call builds its endpoint anew, so no endpoint object is shared between calls.
     */
    suspend fun signUp(request: SignUpRequestDto): Result<SignUpResponseDto, ApiError> =
        SignUp(apiClient, request).execute()

    suspend fun activate(request: ActivateAccountRequestDto): Result<ActivateAccountResponseDto, ApiError> =
        ActivateAccount(apiClient, request).execute()

    /**
     * delete runs the DeleteCustomer endpoint with a DeleteAccountRequestDto.
     */
    suspend fun delete(request: DeleteAccountRequestDto): Result<DeleteAccountResponseDto, ApiError> =
        DeleteCustomer(apiClient, request).execute()

    suspend fun login(request: LoginRequestDto): Result<LoginResponseDto, ApiError> =
        Login(apiClient, request).execute()

    /**
     * logout, getCustomer and getSettings send no request DTO; their endpoints take only the
     * client.
     */
    suspend fun logout(): Result<LogoutResponseDto, ApiError> =
        Logout(apiClient).execute()

    suspend fun getCustomer(): Result<CustomerResponseDto, ApiError> =
        GetCustomer(apiClient).execute()

    /**
     * update yields the same CustomerResponseDto type as getCustomer, not a separate update
     * response type.
     */
    suspend fun update(request: UpdateCustomerRequestDto): Result<CustomerResponseDto, ApiError> =
        UpdateCustomer(apiClient, request).execute()

    suspend fun getSettings(): Result<CustomerSettingsResponseDto, ApiError> =
        GetSettings(apiClient).execute()

}
