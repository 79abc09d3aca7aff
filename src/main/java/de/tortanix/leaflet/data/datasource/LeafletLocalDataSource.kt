/*
 * Caches leaflets in a local database through LeafletDao, using the two mapper objects to convert
 * between entities and domain Leaflets. Reads return Success with the mapped list, or NotFound
 * when the mapper yields null. Saving splits the domain list into leaflet, page and store-link
 * entities for a single DAO call.
 */
package de.tortanix.leaflet.data.datasource

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.leaflet.data.db.dao.LeafletDao
import de.tortanix.leaflet.data.mapper.LeafletDomainMapper
import de.tortanix.leaflet.data.mapper.LeafletEntityMapper
import de.tortanix.leaflet.domain.model.Leaflet
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LeafletLocalDataSource @Inject constructor(
        @ApplicationScope val externalScope: CoroutineScope,
        private val leafletDao: LeafletDao
) : LocalDataSource, LeafletDataSource {

    override val expirationInterval: Duration = 7.toDuration(DurationUnit.DAYS)

    /**
     * The purge is launched on the injected application scope, so construction does not wait for
     * it and it may still be running when the first read arrives.
     */
    init {
        // Purge expired leaflets in the background on creation
        externalScope.launch {
            leafletDao.deleteExpired()
        }
    }

    override suspend fun isOutdated(): Boolean {
        return super.isOutdated()
    }

    suspend fun getListByStore(storeId: String): Result<List<Leaflet>, Error> {
        val leaflets = leafletDao.getAllByStoreId(storeId)
        val mappedLeaflets = with(LeafletEntityMapper) { leaflets.mapToLeafletList() }
        // A null from the mapper becomes Error.Data.NotFound, while any non-null list, even an
        // empty one, is a Success.
        return mappedLeaflets?.let {
            Result.Success(it)
        } ?: Result.Failure(Error.Data.NotFound)
    }

    suspend fun getList(): Result<List<Leaflet>, Error> {
        val leaflets = leafletDao.getAll()
        val mappedLeaflets = with(LeafletEntityMapper) { leaflets.mapToLeafletList() }
        return mappedLeaflets?.let {
            Result.Success(it)
        } ?: Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(leaflets: List<Leaflet>) {
        leafletDao.updateAll(
                with(LeafletDomainMapper) { leaflets.mapToEntityList() },
                with(LeafletDomainMapper) { leaflets.mapToPageEntityList() },
                with(LeafletDomainMapper) { leaflets.mapToStoreHasLeafletEntityList() }
        )
    }

    /**
     * An empty list or any expired leaflet makes this true at once and skips the inherited check.
     * Otherwise the result is whatever the inherited isOutdated returns.
     */
    suspend fun isOutdated(data: List<Leaflet>): Boolean {
        return (data.isOutdated() || isOutdated())
    }

    override suspend fun clear() {
        leafletDao.deleteAll()
    }

    override suspend fun lastModified(): Long? {
        return leafletDao.lastModified()
    }

}

fun List<Leaflet>?.isOutdated() : Boolean {
    return this == null || this.isEmpty() || any { it.isOutdated() }
}

fun Leaflet?.isOutdated() : Boolean {
    return this == null || this.isExpired()
}
