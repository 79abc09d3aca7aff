/*
 * Deletes a user payment method, but only when the caller's declared authentication agrees with
 * the repository's current login state. If it does, it passes on every outcome of the deletion use
 * case and tells the repository that payment methods changed on each success. If it does not, it
 * emits one Unauthorized failure.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal suspend fun FlowCollector<Outcome<UserPaymentMethodContracts.DeletePaymentMethod.Success, Error>>.deleteAuthorized(
    authorizedRepository: AuthorizedRepository,
    authentication: Authentication,
    paymentMethodsRepository: PaymentMethodsRepositoryImpl,
    request: UserPaymentMethodContracts.DeletePaymentMethod.Request
) {
    val isAuthorized = authorizedRepository.isAuthenticated()
    // Access is allowed when the caller is Authenticated and logged in, or Anonymous and not
    // logged in; any mismatch, such as Authenticated while isAuthenticated returns false, goes to
    // the Unauthorized branch.
    if ((authentication is Authentication.Authenticated && isAuthorized) || (authentication is Authentication.Anonymous && isAuthorized.not())) {

        // onEach calls onPaymentMethodsChanged before each Success reaches the collector.
        val response = paymentMethodsRepository.DeletePaymentMethodUseCase(request).getFlow().onEach {
            if (it is Outcome.Success<*>) {
                paymentMethodsRepository.onPaymentMethodsChanged()
            }
        }
        emitAll(response)
    } else {
        emit(Outcome.Failure(Error.Unauthorized))
    }
}
