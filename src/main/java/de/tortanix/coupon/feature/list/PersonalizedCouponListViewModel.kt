package de.tortanix.coupon.feature.list

import de.tortanix.coupon.domain.usecase.GetPersonalizedCouponsUseCase
import de.tortanix.coupon.feature.event.CouponEventLogger

import javax.inject.Inject

/**
 * ViewModel for a list of coupons, which shows the personalized coupons.
 */
class PersonalizedCouponListViewModel @Inject constructor(
    getCoupons: GetPersonalizedCouponsUseCase,
    eventLogger: CouponEventLogger
) : AbstractCouponListViewModel(getCoupons, eventLogger)
