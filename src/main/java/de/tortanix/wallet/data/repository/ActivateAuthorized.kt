/*
 * Starts the SEPA activation use case only when the given authentication state matches the
 * repository's login state, emitting all of its outcomes and calling onPaymentMethodsChanged on
 * each success. Any mismatch emits one Unauthorized failure instead.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.data.Error as DataError
import de.tortanix.data.Outcome
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal suspend fun FlowCollector<Outcome<UserSepaContracts.ActivateSepa.Success, DataError>>.activateAuthorized(
    authenticatedUserRepository: AuthorizedRepository,
    authentication: Authentication,
    impl: PaymentMethodsRepositoryImpl,
    request: UserSepaContracts.ActivateSepa.Request,
) {
    // Read once, so both branch conditions test the same snapshot of the login state.
    val isAuthenticated = authenticatedUserRepository.isAuthenticated()
    when {
        authentication is Authentication.Authenticated && isAuthenticated -> {
            val activatePaymentMethodUseCaseFlow = impl.ActivatePaymentMethodUseCase(request).getFlow()
                .onEach { outCome ->
                    if (outCome is Outcome.Success) {
                        // Runs in onEach, before the success value reaches downstream collectors;
                        // failure outcomes skip it.
                        impl.onPaymentMethodsChanged()
                    }
                }
            emitAll(activatePaymentMethodUseCaseFlow)
        }
        // Anonymous with no logged-in user is the second matching combination and runs the
        // identical pipeline.
        authentication is Authentication.Anonymous && !isAuthenticated -> {
            val activatePaymentMethodUseCaseFlow = impl.ActivatePaymentMethodUseCase(request).getFlow()
                .onEach { outCome ->
                    if (outCome is Outcome.Success) {
                        impl.onPaymentMethodsChanged()
                    }
                }
            emitAll(activatePaymentMethodUseCaseFlow)
        }
        else -> {
            // Reached on a mismatch, e.g. Authenticated while isAuthenticated() is false; the use
            // case is never created.
            emit(Outcome.Failure(DataError.Unauthorized))
        }
    }
}
