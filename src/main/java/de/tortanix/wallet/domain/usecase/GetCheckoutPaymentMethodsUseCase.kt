/*
 * Narrows the user's observed payment methods to those usable at checkout while keeping each
 * outcome's kind. The filter runs on every emission, so the list updates whenever the repository's
 * list changes.
 */
package de.tortanix.wallet.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.wallet.domain.model.isActive
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCheckoutPaymentMethodsUseCase
@Inject
constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository
) : ObservableOutcomeFlowUseCase<Request, List<UserPaymentMethod>>() {
    override suspend fun doWork(params: Request): Flow<Outcome<List<UserPaymentMethod>, Error>> {
        return paymentMethodsRepository.getList(params)
            .map {
                // Success and in-progress data are filtered with canCheckout, a Progress with null
                // data stays null through the safe call, and failures pass their error on
                // unchanged. For example, an active SEPA method, an inactive credit card and an
                // active method of another kind leave just the SEPA method.
                when (it) {
                    is Outcome.Success -> Outcome.Success(it.data.filter(UserPaymentMethod::canCheckout))
                    is Outcome.Failure -> Outcome.Failure(it.error)
                    is Outcome.Progress -> Outcome.Progress(it.data?.filter(UserPaymentMethod::canCheckout))
                }
            }
    }
}

// Only active SEPA and credit card methods can be used at checkout
private val UserPaymentMethod.canCheckout: Boolean get() =
    isActive && (this is UserSepa || this is UserCreditCard)
