/*
 * Keeps store subscription ids in a local table through the DAO and serves them as a
 * LocalDataSource that expires after one hour. add and remove are turned into update requests by
 * their mappers, and update writes the ids and then reads the whole list back to build its result.
 * The isOutdated overloads treat null or empty data as outdated before deferring to the
 * no-argument expiration check.
 */
package de.tortanix.store.subscription.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.AddSubscription
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.RemoveSubscription
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.UpdateSubscription
import de.tortanix.store.subscription.data.db.dao.StoreSubscriptionDao
import de.tortanix.store.subscription.data.mapper.AddSubscriptionMapper
import de.tortanix.store.subscription.data.mapper.RemoveSubscriptionMapper
import de.tortanix.store.subscription.data.mapper.SubscriptionEntityMapper
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class StoreSubscriptionLocalDataSource @Inject constructor(
    private val storeSubscriptionDao: StoreSubscriptionDao
) : LocalDataSource, StoreSubscriptionDataSource {
    override val expirationInterval: Duration = 1.toDuration(DurationUnit.HOURS)

    override suspend fun getIdList(): Result<List<String>, Error> =
        storeSubscriptionDao.getAllIds()?.let { Result.Success(it) } ?: Result.Failure(Error.Data.NotFound)

    override suspend fun add(
        request: AddSubscription.Request
    ) = update(request = with(AddSubscriptionMapper) { request.mapToUpdateRequest() })

    override suspend fun remove(
        request: RemoveSubscription.Request
    ) = update(request = with(RemoveSubscriptionMapper) { request.mapToUpdateRequest() })

    override suspend fun update(
        request: UpdateSubscription.Request
    ): Result<UpdateSubscription.Success, Error> {
        // The success is built from the ids re-read after the write, not from the request; if that
        // read returns null, update reports NotFound even though the write already ran.
        storeSubscriptionDao.update(storeIds = request.ids)
        return when (val result = getIdList()) {
            is Result.Success -> Result.Success(with(SubscriptionEntityMapper) { result.value.mapToUpdateSubscriptionResult() })
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    suspend fun getFirstId(): Result<String, Error> =
        storeSubscriptionDao.getFirstId()?.let { Result.Success(it) } ?: Result.Failure(Error.Data.NotFound)

    /**
     * Writes ids without reading them back, unlike update, so no Result is produced.
     */
    suspend fun save(ids: List<String>) {
        storeSubscriptionDao.update(storeIds = ids)
    }

    override suspend fun clear() {
        storeSubscriptionDao.deleteAll()
    }

    suspend fun isOutdated(data: List<String>?) =
        if (data.isNullOrEmpty()) true else isOutdated()

    /**
     * A null or empty id counts as outdated regardless of age, so callers fetch again instead of
     * serving it.
     */
    suspend fun isOutdated(data: String?) =
        if (data.isNullOrEmpty()) true else isOutdated()

    override suspend fun lastModified(): Long? = storeSubscriptionDao.lastModified()
}
