/*
 * Adds a payment method through the add use case, but only when the passed authentication state
 * agrees with the repository's current login state. Both agreeing combinations stream every
 * outcome and call onPaymentMethodsChanged after each success. Disagreement emits a single
 * Unauthorized failure.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.data.Error as DataError
import de.tortanix.data.Outcome
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal suspend fun FlowCollector<Outcome<UserPaymentMethodContracts.AddPaymentMethod.Success, DataError>>.addAuthorized(
    authenticatedUserRepository: AuthorizedRepository,
    authentication: Authentication,
    impl: PaymentMethodsRepositoryImpl,
    request: UserPaymentMethodContracts.AddPaymentMethod.Request,
) {
    // Queried once before the when, so both branch conditions compare against the same login
    // state.
    val isAuthenticated = authenticatedUserRepository.isAuthenticated()
    when {
        authentication is Authentication.Authenticated && isAuthenticated -> {
            val activatePaymentMethodUseCaseFlow = impl.AddPaymentMethodUseCase(request).getFlow()
                .onEach { outCome ->
                    if (outCome is Outcome.Success) {
                        // Called inside onEach, so it runs before the success value is re-emitted
                        // downstream.
                        impl.onPaymentMethodsChanged()
                    }
                }
            emitAll(activatePaymentMethodUseCaseFlow)
        }
        // Anonymous paired with no logged-in user also proceeds, with the same use case and
        // request.
        authentication is Authentication.Anonymous && !isAuthenticated -> {
            val activatePaymentMethodUseCaseFlow = impl.AddPaymentMethodUseCase(request).getFlow()
                .onEach { outCome ->
                    if (outCome is Outcome.Success) {
                        impl.onPaymentMethodsChanged()
                    }
                }
            emitAll(activatePaymentMethodUseCaseFlow)
        }
        else -> {
            // Covers both mismatches, e.g. Anonymous while isAuthenticated() is true; no add
            // request is started.
            emit(Outcome.Failure(DataError.Unauthorized))
        }
    }
}
