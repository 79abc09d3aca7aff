/*
 * Caches the merchant catalogue in the local database through four DAOs, turning stored entities
 * into domain models on read and domain models back into entities on write. Each list read wraps
 * the mapped list in Result.Success, or returns Result.Failure with Error.Data.NotFound when the
 * mapper yields null. getOrganization gathers all four list results and hands them to one mapper
 * that builds the Organization result. The isOutdated overloads combine a check on the given value
 * with the no-argument isOutdated check.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.merchant.data.db.dao.MerchantDao
import de.tortanix.merchant.data.db.dao.RegionDao
import de.tortanix.merchant.data.db.dao.StoreCategoryDao
import de.tortanix.merchant.data.db.dao.StoreDao
import de.tortanix.merchant.data.mapper.MerchantDomainMapper
import de.tortanix.merchant.data.mapper.MerchantEntityMapper
import de.tortanix.merchant.data.mapper.OrganizationEntityMapper
import de.tortanix.merchant.data.mapper.RegionDomainMapper
import de.tortanix.merchant.data.mapper.RegionEntityMapper
import de.tortanix.merchant.data.mapper.StoreCategoryDomainMapper
import de.tortanix.merchant.data.mapper.StoreCategoryEntityMapper
import de.tortanix.merchant.data.mapper.StoreDomainMapper
import de.tortanix.merchant.data.mapper.StoreEntityMapper
import de.tortanix.merchant.domain.model.Category
import de.tortanix.merchant.domain.model.Merchant
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.model.Region
import de.tortanix.merchant.domain.model.Store
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

open class OrganizationLocalDataSource @Inject constructor(
    private val merchantDao: MerchantDao,
    private val regionDao: RegionDao,
    private val storeDao: StoreDao,
    private val categoryDao: StoreCategoryDao
) : LocalDataSource, OrganizationDataSource, MerchantDataSource,
    RegionDataSource, StoreDataSource, CategoryDataSource {

    /**
     * Cached data is treated as valid for seven days.
     */
    override val expirationInterval: Duration = 7.toDuration(DurationUnit.DAYS)

    /**
     * The four reads run one after another, and their results are passed on as-is, failures
     * included. OrganizationEntityMapper alone decides how any failed part affects the combined
     * result.
     */
    override suspend fun getOrganization(): Result<Organization, Error> {
        val merchants = getMerchants()
        val regions = getRegions()
        val stores = getStores()
        val categories = getCategories()

        return OrganizationEntityMapper.mapToOrganizationResult(
            merchants = merchants,
            regions = regions,
            stores = stores,
            categories = categories
        )
    }

    override suspend fun getMerchants(): Result<List<Merchant>, Error> {
        // with() brings the mapper's extension into scope, and a null mapped list is reported as
        // NotFound.
        return with(MerchantEntityMapper) { merchantDao.getAll().mapToMerchantList() }
            ?.let { merchants ->
                Result.Success(value = merchants)
            } ?: Result.Failure(error = Error.Data.NotFound)
    }

    override suspend fun getRegions(): Result<List<Region>, Error> {
        return with(RegionEntityMapper) { regionDao.getAll().mapToRegionList() }
            ?.let { regions ->
                Result.Success(value = regions)
            } ?: Result.Failure(error = Error.Data.NotFound)
    }

    override suspend fun getStores(): Result<List<Store>, Error> {
        // Stores are read from the preview query here, while getStoreById reads a single store
        // through getById.
        return StoreEntityMapper
            .mapToStoreList(results = storeDao.getAllPreviews())
            ?.let { stores ->
                Result.Success(value = stores)
            } ?: Result.Failure(error = Error.Data.NotFound)
    }

    /**
     * Returns NotFound in two cases: when no row matches the id, or when the mapper returns null
     * for the row it found.
     */
    suspend fun getStoreById(id: String): Result<Store, Error> {
        val store = storeDao
            .getById(id = id)
            ?.let { entity ->
                StoreEntityMapper.mapToStore(result = entity)
            }

        return store?.let { store ->
            Result.Success(value = store)
        } ?: Result.Failure(error = Error.Data.NotFound)
    }

    override suspend fun getCategories(): Result<List<Category>, Error> {
        return with(StoreCategoryEntityMapper) { categoryDao.getAll().mapToCategoryList() }
            ?.let { categories ->
                Result.Success(value = categories)
            } ?: Result.Failure(error = Error.Data.NotFound)
    }

    /**
     * Stores are written last, after the regions and categories that their link rows name.
     */
    suspend fun save(organization: Organization) {
        saveMerchants(merchants = organization.merchants)
        saveRegions(regions = organization.regions)
        saveCategories(categories = organization.categories)
        saveStores(stores = organization.stores)
    }

    private suspend fun saveMerchants(merchants: List<Merchant>) {
        merchantDao.updateAll(merchants = with(MerchantDomainMapper) { merchants.mapToEntityList() })
    }

    private suspend fun saveRegions(regions: List<Region>) {
        regionDao.updateAll(regions = with(RegionDomainMapper) { regions.mapToEntityList() })
    }

    private suspend fun saveCategories(categories: List<Category>) {
        categoryDao.updateAll(
            categories = with(StoreCategoryDomainMapper) { categories.mapToEntityList() }
        )
    }

    private suspend fun saveStores(stores: List<Store>) {
        // A single updateAll call receives the store rows together with four link lists. All four
        // link lists are derived from the same stores list.
        storeDao.updateAll(
            stores = StoreDomainMapper.mapToEntityList(stores = stores),
            categories = StoreDomainMapper.mapToStoreHasCategoryEntityList(
                stores = stores
            ),
            regions = StoreDomainMapper.mapToHasRegionEntityList(stores = stores),
            services = StoreDomainMapper.mapToStoreHasServiceEntityList(
                stores = stores
            ),
            openingHours = StoreDomainMapper.mapToStoreHasOpeningHoursList(
                stores = stores
            )
        )
    }

    /**
     * The check is true when the organization's own check reports it outdated, or when the
     * no-argument check does. Because || short-circuits, the no-argument check is skipped once the
     * first check is true.
     */
    open suspend fun isOutdated(data: Organization?): Boolean {
        return data.isOutdated() || isOutdated()
    }

    /**
     * A null or empty list counts as outdated. For example, emptyList() gives true without running
     * the no-argument check.
     */
    open suspend fun isOutdated(data: List<Any>?): Boolean {
        return data.isNullOrEmpty() || isOutdated()
    }

    /**
     * A null region means nothing is cached, so it counts as outdated.
     */
    suspend fun isOutdated(data: Region?): Boolean {
        return data == null || isOutdated()
    }

    /**
     * A null store counts as outdated, just as a null region does.
     */
    suspend fun isOutdated(data: Store?): Boolean {
        return data == null || isOutdated()
    }

    /**
     * All four tables are emptied in turn: merchants, regions, stores, then categories.
     */
    override suspend fun clear() {
        merchantDao.deleteAll()
        regionDao.deleteAll()
        storeDao.deleteAll()
        categoryDao.deleteAll()
    }

    /**
     * Only the merchant table's timestamp is reported as the last-modified time for this whole
     * source.
     */
    override suspend fun lastModified(): Long? {
        return merchantDao.lastModified()
    }
}
