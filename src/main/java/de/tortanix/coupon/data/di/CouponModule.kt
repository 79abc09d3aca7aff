/*
 * Binds the CouponsRepository interface to CouponsRepositoryImpl for Dagger, so anything that
 * injects the interface receives the injected implementation.
 */
package de.tortanix.coupon.data.di

import dagger.Module
import dagger.Provides

import de.tortanix.coupon.data.repository.CouponsRepositoryImpl
import de.tortanix.coupon.domain.repository.CouponsRepository

@Module
object CouponModule {
    @Provides
    fun provideCouponsRepository(
        repository: CouponsRepositoryImpl
    ): CouponsRepository = repository
}
