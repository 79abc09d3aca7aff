/*
 * Forwards a payment-method update's outcomes into the caller's flow when the session state fits
 * the requested authentication kind. Otherwise it emits a single unauthorized failure.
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

internal suspend inline fun FlowCollector<Outcome<UserPaymentMethodContracts.UpdatePaymentMethod.Success, Error>>.updateAuthorized(
    authorizedRepository: AuthorizedRepository,
    authentication: Authentication,
    impl: PaymentMethodsRepositoryImpl,
    request: UserPaymentMethodContracts.UpdatePaymentMethod.Request
) {
    // Read once, so both checks below see the same session state.
    val isAuthenticated = authorizedRepository.isAuthenticated()

    // The update runs only when the session state matches the requested authentication kind.
    if (
        authentication is Authentication.Authenticated && isAuthenticated
        || authentication is Authentication.Anonymous && !isAuthenticated
    ) {
        // Each outcome of the use case flow is passed on, and onEach calls onPaymentMethodsChanged
        // on a success before that outcome reaches the collector.
        emitAll(
            impl.UpdatePaymentMethodUseCase(request).getFlow()
                .onEach { outcome ->
                    if (outcome is Outcome.Success) {
                        impl.onPaymentMethodsChanged()
                    }
                }
        )
    } else {
        // An example is an Anonymous request made while a session is authenticated.
        emit(Outcome.Failure(Error.Unauthorized))
    }
}
