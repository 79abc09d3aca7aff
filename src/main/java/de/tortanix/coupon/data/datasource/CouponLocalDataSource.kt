/*
 * Keeps coupons in the local database through CouponDao and judges when that copy is stale. Reads
 * turn stored rows into domain coupons, and save hands the coupons plus their merchant and store
 * link rows to a single updateAll call. Staleness combines a one-shot sync flag, per-coupon expiry
 * and the cache age, with a one-day expirationInterval.
 */
package de.tortanix.coupon.data.datasource

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.coupon.data.db.CouponResult
import de.tortanix.coupon.data.db.dao.CouponDao
import de.tortanix.coupon.data.mapper.CouponDomainMapper
import de.tortanix.coupon.data.mapper.CouponEntityMapper
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CouponLocalDataSource @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    private val couponDao: CouponDao
) :
    LocalDataSource, CouponDataSource {

    override val expirationInterval: Duration = 1.toDuration(DurationUnit.DAYS)

    init {
        // This is launched on the application scope, so the purge runs asynchronously and may not
        // finish before the first read.
        externalScope.launch {
            couponDao.deleteExpired()
        }
    }

    /**
     * Starts true, so the first list staleness check of each instance reports outdated even when
     * the data is fresh.
     */
    private var syncRequired = true

    // Returns the pending sync flag once and resets it.
    private fun getSyncRequired(): Boolean {
        return syncRequired.also {
            syncRequired = false
        }
    }

    override suspend fun getList(): Result<List<Coupon>, Error> {
        val list = with(CouponDomainMapper) {
            with(CouponEntityMapper) {
                couponDao.getAll()
                    .mapToCouponList()
                    .sortedByPersonalizedLast()
            }
        }
        // A null from the mapping chain becomes NotFound, while an empty list still succeeds.
        return if (list != null) Result.Success(list) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun getById(id: String): Result<Coupon, Error> {
        val result: CouponResult? = couponDao.getById(id)
        val coupon = with(CouponEntityMapper) { result?.mapToCoupon() }
        return if (coupon != null) Result.Success(coupon) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(coupons: List<Coupon>) {
        with(CouponDomainMapper) {
            couponDao.updateAll(
                coupons = coupons.mapToEntityList(),
                merchants = coupons.mapToMerchantHasCouponEntityList(),
                stores = coupons.mapToStoreHasCouponEntityList()
            )
        }
    }

    /**
     * getSyncRequired runs and clears the flag on every call, so only the first call can get true
     * from it, and that true skips the other checks.
     */
    suspend fun isOutdated(data: List<Coupon>): Boolean =
        getSyncRequired() || data.isOutdated() || isOutdated()

    suspend fun isOutdated(data: Coupon): Boolean =
        data.isOutdated() || isOutdated()

    override suspend fun clear() {
        couponDao.deleteAll()
    }

    override suspend fun lastModified(): Long? = couponDao.lastModified()
}

/**
 * A null or empty list counts as outdated, and a single expired coupon makes the whole list
 * outdated.
 */
internal fun List<Coupon>?.isOutdated(): Boolean =
    this.isNullOrEmpty() || any { coupon -> coupon.isOutdated() }

internal fun Coupon?.isOutdated(): Boolean = this == null || isExpired()
