/*
 * Exposes single-coupon lookup as an injectable use case. Its only dependency is
 * CouponsRepository, and doWork passes the RequestById straight to getById, returning that flow
 * without mapping or filtering it.
 */
package de.tortanix.coupon.domain.usecase

import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.repository.CouponsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.usecase.ObservableOutcomeFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCouponByIdUseCase @Inject constructor(
    private val couponRepository: CouponsRepository
) : ObservableOutcomeFlowUseCase<RequestById, Coupon>() {
    override suspend fun doWork(params: RequestById): Flow<Outcome<Coupon, Error>> {
        return couponRepository.getById(params)
    }
}
