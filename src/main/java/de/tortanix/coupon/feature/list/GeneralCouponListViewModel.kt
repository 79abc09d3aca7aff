package de.tortanix.coupon.feature.list

import de.tortanix.coupon.domain.usecase.GetGeneralCouponsUseCase
import de.tortanix.coupon.feature.event.CouponEventLogger

import javax.inject.Inject

/**
 * ViewModel for a list of coupons, which shows the general coupons.
 */
class GeneralCouponListViewModel @Inject constructor(
    getCoupons: GetGeneralCouponsUseCase,
    eventLogger: CouponEventLogger
) : AbstractCouponListViewModel(getCoupons, eventLogger)
