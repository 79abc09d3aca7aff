/*
 * Gates a by-id payment-method lookup on whether the requested authentication mode matches the
 * current sign-in state. On a match it forwards the use case's outcome flow; otherwise it emits
 * one Unauthorized failure.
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
import kotlinx.coroutines.flow.onEach

/**
 * Tries to emit an authorized user payment method depending on [Authentication].
 */
internal suspend fun FlowCollector<Outcome<UserPaymentMethod, Error>>.authorizedGetById(
    authorizedRepository: AuthorizedRepository,
    authorization: Authentication,
    repository: PaymentMethodsRepositoryImpl,
    request: RequestById,
) {
    // The sign-in state is read once per call, so the forwarded flow is not re-checked if that
    // state changes during collection.
    val isAuthenticated = authorizedRepository.isAuthenticated()
    // Authenticated needs a signed-in user and Anonymous needs none; for example, Anonymous while
    // signed in goes to the else branch.
    if ((authorization is Authentication.Authenticated && isAuthenticated)
        || (authorization is Authentication.Anonymous && !isAuthenticated)
    ) {
        emitAll(
            flow = repository.GetPaymentMethodByIdUseCase(request.id).getFlow(request).onEach { outcome: Outcome<UserPaymentMethod, Error> ->
                if (outcome is Outcome.Success) {
                    // Only Success outcomes trigger the change callback, while every outcome is
                    // still forwarded.
                    repository.onPaymentMethodsChanged()
                }
            },
        )
    } else {
        emit(
            value = Outcome.Failure(error = Error.Unauthorized),
        )
    }
}
