/*
 * Serves coupons as flows of outcomes by pairing a remote and a local data interface and handing
 * them to the generic use cases. Remote reads always fetch the full list from remoteDataSource and
 * store it in localDataSource. Local reads, filtering and staleness checks all go through
 * localDataSource. Filtered lists and lookups by id reuse that full remote list and narrow it
 * locally. Clearing and syncing both only empty the local store.
 */
package de.tortanix.coupon.data.repository

import de.tortanix.coupon.data.datasource.CouponLocalDataSource
import de.tortanix.coupon.data.datasource.CouponRemoteDataSource
import de.tortanix.coupon.data.filter.CouponByIdFilter
import de.tortanix.coupon.data.filter.GeneralCouponListFilter
import de.tortanix.coupon.data.filter.PersonalizedCouponListFilter
import de.tortanix.coupon.domain.model.Coupon
import de.tortanix.coupon.domain.repository.CouponsRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.filter.ListFilter
import de.tortanix.data.filter.filterBy
import de.tortanix.data.interfaces.DataInterfaceDelegate
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CouponsRepositoryImpl @Inject internal constructor(
    private val localDataSource: CouponLocalDataSource,
    private val remoteDataSource: CouponRemoteDataSource,
) : CouponsRepository {
    /**
     * Pairs the unfiltered remote and local list. getList uses it directly, and getById uses it as
     * its remote side.
     */
    private inner class ListInterface : DataInterfaceDelegate<List<Coupon>>(
        remote = RemoteListInterface(),
        local = LocalListInterface(),
    )

    private inner class RemoteListInterface : RemoteDataInterface<List<Coupon>> {
        override suspend fun getRemoteData(): Result<List<Coupon>, Error> = remoteDataSource.getList()
        /**
         * Writes the fetched list to localDataSource, so the local interfaces below, which read
         * from the same store, can then see the remote data.
         */
        override suspend fun save(data: List<Coupon>) {
            localDataSource.save(coupons = data)
        }
    }

    private inner class LocalListInterface : LocalDataInterface<List<Coupon>> {
        override suspend fun getLocalData() = localDataSource.getList()
        override suspend fun isOutdated(data: List<Coupon>): Boolean = localDataSource.isOutdated(data)
    }

    /**
     * Filters the whole stored list on each read. The staleness check is then run on the filtered
     * result, not on the full list.
     */
    inner class LocalFilterInterface(
        val filter: ListFilter<Coupon>,
    ) : LocalDataInterface<List<Coupon>> {
        override suspend fun getLocalData() = localDataSource.getList().filterBy(filter)
        override suspend fun isOutdated(data: List<Coupon>): Boolean = localDataSource.isOutdated(data)
    }

    /**
     * Reads a single coupon by id straight from the local store, and checks staleness on that
     * coupon alone.
     */
    private inner class LocalFilterByIdInterface(
        private val id: String,
    ) : LocalDataInterface<Coupon> {
        override suspend fun getLocalData() = localDataSource.getById(id)
        override suspend fun isOutdated(data: Coupon): Boolean = localDataSource.isOutdated(data)
    }

    override suspend fun getList(
        request: Request,
    ): Flow<Outcome<List<Coupon>, Error>> = GetDataUseCase(dataInterface = ListInterface()).getFlow(request)

    override suspend fun getPersonalizedList(
        request: Request,
    ): Flow<Outcome<List<Coupon>, Error>> = getCouponsByFilter(request, PersonalizedCouponListFilter)

    override suspend fun getGeneralList(
        request: Request,
    ): Flow<Outcome<List<Coupon>, Error>> = getCouponsByFilter(request, GeneralCouponListFilter)

    /**
     * The remote side still fetches the full unfiltered list. The same filter is applied twice: by
     * the local interface to stored coupons, and through filter() as the transform.
     */
    private suspend fun getCouponsByFilter(
        request: Request,
        filter: ListFilter<Coupon>,
    ) = GetDataTransformUseCase(
        remote = RemoteListInterface(),
        local = LocalFilterInterface(filter),
        transform = filter(),
    ).getFlow(request)

    /**
     * The remote side is the full ListInterface. CouponByIdFilter then picks the coupon matching
     * request.id out of it, while local reads look the id up directly.
     */
    override suspend fun getById(
        request: RequestById,
    ): Flow<Outcome<Coupon, Error>> = GetDataTransformUseCase(
        remote = ListInterface(),
        local = LocalFilterByIdInterface(request.id),
        transform = CouponByIdFilter(request.id),
    ).getFlow(params = request)

    /**
     * Syncing triggers no remote fetch here. It only empties the local store, so the next request
     * has no stored coupons to read.
     */
    override suspend fun sync() = clear()

    override suspend fun clear() {
        localDataSource.clear()
    }
}
