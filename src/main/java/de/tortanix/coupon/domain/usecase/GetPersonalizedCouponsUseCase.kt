/*
 * Serves the personalized coupon list as an injectable use case. It holds only the injected
 * CouponsRepository, and doWork hands the Request to getPersonalizedList, so filtering or errors
 * for that list come from the repository.
 */
package de.tortanix.coupon.domain.usecase

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.repository.CouponsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.usecase.ObservableOutcomeFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPersonalizedCouponsUseCase @Inject constructor(
    private val couponsRepository: CouponsRepository
) : ObservableOutcomeFlowUseCase<Request, List<Coupon>>() {
    /**
     * Returns the flow from getPersonalizedList unchanged.
     */
    override suspend fun doWork(params: Request): Flow<Outcome<List<Coupon>, Error>> {
        return couponsRepository.getPersonalizedList(params)
    }
}
