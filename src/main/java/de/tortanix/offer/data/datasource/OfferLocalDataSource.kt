/*
 * Keeps offers in a local database through OfferDao and turns them back into domain models, using
 * one mapper object in each direction. Creating an instance launches deletion of expired rows on
 * the injected application scope, and nothing waits for that cleanup to finish. save passes the
 * offers and their store links to a single DAO call. isOutdated combines a check on each offer
 * with the source's own age check.
 */
package de.tortanix.offer.data.datasource

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.offer.data.db.dao.OfferDao
import de.tortanix.offer.data.mapper.OfferDomainMapper
import de.tortanix.offer.data.mapper.OfferEntityMapper
import de.tortanix.offer.domain.model.Offer
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OfferLocalDataSource @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    private val offerDao: OfferDao,
) : LocalDataSource, OfferDataSource {

    override val expirationInterval: Duration = 7.toDuration(DurationUnit.DAYS)

    init {
        externalScope.launch {
            offerDao.deleteExpired()
        }
    }


    //region Local Data Source

    override suspend fun clear() {
        offerDao.deleteAll()
    }

    override suspend fun lastModified(): Long? {
        return offerDao.lastModified()
    }

    //endregion


    //region Offer Data Source

    override suspend fun getList(): Result<List<Offer>, Error> {
        // If the mapper returns null, the result is Failure NotFound; an empty list still counts
        // as Success.
        return with(OfferEntityMapper) {
            offerDao.getAll().mapToOfferList()
        }?.let { Result.Success(it) } ?: Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(offers: List<Offer>) {
        with(OfferDomainMapper) {
            offerDao.updateAll(
                offers = offers.mapToEntityList(),
                stores = offers.mapToStoreHasOfferEntityList()
            )
        }
    }

    suspend fun isOutdated(data: List<Offer>): Boolean {
        // The list check runs first, so an empty list or one holding an expired offer
        // short-circuits and skips the inherited no-argument check.
        return data.isOutdated() || isOutdated()
    }

    //endregion
}
