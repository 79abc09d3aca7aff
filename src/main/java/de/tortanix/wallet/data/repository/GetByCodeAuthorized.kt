/*
 * Fetches one user payment method by its code, using the same check as deletion: the caller's
 * Authentication must agree with the repository's login state, or else one Unauthorized failure is
 * emitted.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Outcome<UserPaymentMethod, Error>>.getByCodeAuthorized(
    authorizedRepository: AuthorizedRepository,
    authentication: Authentication,
    paymentMethodsRepository: PaymentMethodsRepositoryImpl,
    request: RequestById
) {
    val isAuthorized = authorizedRepository.isAuthenticated()
    if ((authentication is Authentication.Authenticated && isAuthorized) || (authentication is Authentication.Anonymous && isAuthorized.not())) {
        // The request's id is used to build the use case, and the whole request is passed to
        // getFlow as well.
        val useCase = paymentMethodsRepository.GetPaymentMethodByCodeUseCase(request.id)
        val response = useCase.getFlow(request)
        // Outcomes are passed on unchanged; unlike deletion, no change notification is sent.
        emitAll(response)
    } else {
        emit(Outcome.Failure(Error.Unauthorized))
    }
}
