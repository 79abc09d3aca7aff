package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.StoreDetailsResult
import de.tortanix.merchant.data.db.StorePreviewResult
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.domain.model.Category
import de.tortanix.merchant.domain.model.OpeningHours
import de.tortanix.merchant.domain.model.Region
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.model.StoreServiceGroup
import de.tortanix.whitelabel.data.mapper.AddressEntityMapper

/**
 * Object providing methods for converting store database entities to domain models.
 */
object StoreEntityMapper {

    /**
     * Preview rows carry only the store entity, so every mapped store has no opening hours and
     * empty services, categories and regions.
     */
    fun mapToStoreList(results: List<StorePreviewResult>): List<Store> = results.map { mapToStore(it) }

    /**
     * Uses the defaults of the entity overload for every related field.
     */
    fun mapToStore(result: StorePreviewResult): Store = mapToStore(result.store)

    fun mapToStore(result: StoreDetailsResult): Store = with(result) {
        // Null when the opening-hours join row is missing or its column is null.
        val hours: OpeningHours? = openingHours?.openingHours?.let { with(OpeningHoursEntityMapper) { it.mapToOpeningHours() } }

        // An empty list when the services join row or its column is missing.
        val services: List<StoreServiceGroup> =
            services?.services?.let { with(StoreServiceEntityMapper) { it.mapToServiceGroupList() } }.orEmpty()

        val categories = categories.map { with(StoreCategoryEntityMapper) { it.mapToCategory() } }

        val regions = with(RegionEntityMapper) { regions.mapToRegionList() }

        // Passed by position, so the order must match the parameters: opening hours, services,
        // categories, regions.
        return@with mapToStore(store, hours, services, categories, regions)
    }

    /**
     * Maps a store database entity to a store domain model.
     * @param store store database entity to be mapped.
     * @param openingHours the store's opening hours.
     * @param services the services available at the store.
     * @param categories the available store categories.
     * @param regions the store regions.
     * @return the mapped store domain model.
     * @see StoreHasOpeningHoursEntity
     * @see StoreHasServiceEntity
     * @see Store
     * @see OpeningHours
     */
    fun mapToStore(
        store: StoreEntity,
        openingHours: OpeningHours? = null,
        services: List<StoreServiceGroup> = emptyList(),
        categories: List<Category> = emptyList(),
        regions: List<Region> = emptyList()
    ) = Store(
        id = store.id,
        name = store.name,
        phoneNumber = store.contactColumns?.phoneNumber,
        mobileNumber = store.contactColumns?.mobileNumber,
        email = store.contactColumns?.email,
        website = store.website,
        address = store.addressColumns?.let { with(AddressEntityMapper) { it.mapToAddress() } },
        location = store.addressColumns?.let { with(AddressEntityMapper) { it.mapToLocation() } },
        distance = null,
        openingHours = openingHours,
        serviceGroups = services,
        regions = regions,
        categories = categories,
        merchantId = store.merchantId
    )
}
