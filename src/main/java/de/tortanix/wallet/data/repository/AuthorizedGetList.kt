/*
 * Gates loading the payment-method list on the same check as the by-id lookup: the requested
 * authentication mode must agree with the current sign-in state. On a match it streams the list
 * use case's outcomes and pushes any non-null data into the repository state. Otherwise it emits a
 * single Unauthorized failure.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.whitelabel.domain.model.Authentication

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Tries to emit an authorized list of user payment methods depending on [authorization].
 */
internal suspend fun FlowCollector<Outcome<List<UserPaymentMethod>, Error>>.authorizedGetList(
    authorizedRepository: AuthorizedRepository,
    authorization: Authentication,
    repository: PaymentMethodsRepositoryImpl,
    request: Request,
) {
    val isAuthenticated = authorizedRepository.isAuthenticated()
    if ((authorization is Authentication.Authenticated && isAuthenticated)
        || (authorization is Authentication.Anonymous && !isAuthenticated)
    ) {
        // A new GetDataUseCase is built around ListInterface on each call. Outcomes whose data is
        // null skip updateState but are still emitted downstream.
        emitAll(
            flow = repository.ListInterface().let(block = ::GetDataUseCase)
                .getFlow(params = request).onEach { outcome: Outcome<List<UserPaymentMethod>, Error> ->
                    outcome.data?.also(repository::updateState)
                },
        )
    } else {
        // Any mismatch, such as Authenticated with no signed-in user, emits only this failure and
        // leaves repository state unchanged.
        emit(
            value = Outcome.Failure(error = Error.Unauthorized),
        )
    }
}
