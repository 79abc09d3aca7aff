package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.data.db.entity.StoreHasCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreHasOpeningHoursEntity
import de.tortanix.merchant.data.db.entity.StoreHasRegionEntity
import de.tortanix.merchant.data.db.entity.StoreHasServiceEntity
import de.tortanix.merchant.domain.model.Store
import de.tortanix.whitelabel.data.mapper.AddressDomainMapper
import de.tortanix.whitelabel.data.mapper.ContactDomainMapper

/**
 * Object providing methods for converting store domain models to database entities.
 */
internal object StoreDomainMapper {

    /**
     * Maps a list of domain store write models to a list of store database entities by using the [mapToEntity] method.
     * @param stores list of store domain models to be mapped.
     * @return a mapped list of store database entities.
     */
    fun mapToEntityList(stores: List<Store>): List<StoreEntity> = stores.map { mapToEntity(it) }

    /**
     * Maps a store domain write model to a store database entity.
     * @param store a store domain model to be mapped.
     * @return the mapped store database entity.
     */
    fun mapToEntity(store: Store): StoreEntity = StoreEntity(
        id = store.id,
        merchantId = store.merchantId,
        name = store.name,
        website = store.website,
        addressColumns = store.address?.let { with(AddressDomainMapper) { it.mapToEntity(store.location) } },
        contactColumns = with(ContactDomainMapper) { store.mapToEntity() }
    )

    /**
     * Maps a list of store domain write models to a list of store-related database entities by calling
     * the [mapToHasRegionEntityList] method. This ensures that a list of [StoreHasRegionEntity] is created for the
     * provided [Store] entity.
     * @param stores list of [Store] domain models to be mapped.
     * @return a mapped list of store-related database entities.
     */
    fun mapToHasRegionEntityList(stores: List<Store>) = stores.flatMap { mapToHasRegionEntityList(it) }

    /**
     * Maps a store domain write model to a list of store-related database joins entities.
     * @param store [Store] domain models to be mapped.
     * @return a mapped list of store-related database joins entities.
     */
    fun mapToHasRegionEntityList(store: Store) =
        store.regions?.map { StoreHasRegionEntity(storeId = store.id, regionId = it.id) }.orEmpty()

    /**
     * Flattens the per-store join rows into one list, with one StoreHasCategoryEntity for each
     * store and category pair. Stores with no categories add nothing, and an empty input gives an
     * empty list. Unlike regions, categories is read without a null check here. Duplicate category
     * ids on one store are not removed, so they produce duplicate join rows. For example, two
     * stores with 2 and 0 categories give 2 rows.
     */
    fun mapToStoreHasCategoryEntityList(stores: List<Store>) =
        stores.flatMap { mapToStoreHasCategoryEntityList(it) }

    /**
     * Maps a store domain model to a list of store-related database joins entities.
     * @param store [Store] domain model to be mapped.
     * @return a mapped list of store-related database joins entities.
     */
    fun mapToStoreHasCategoryEntityList(store: Store) =
        store.categories.map { category ->
            StoreHasCategoryEntity(store.id, category.id)
        }

    /**
     * Maps a list of domain store write models to a list of store service join database entities by using the
     * [mapToStoreHasServiceEntity] method.
     * @param stores list of store domain models to be mapped.
     * @return a mapped list of store service join database entities.
     */
    fun mapToStoreHasServiceEntityList(stores: List<Store>): List<StoreHasServiceEntity> =
        stores.map { mapToStoreHasServiceEntity(it) }

    /**
     * Maps a store domain write model to a store service join database entity.
     * @param store [Store] domain model to be mapped.
     * @return the mapped store service join database entity.
     */
    fun mapToStoreHasServiceEntity(store: Store): StoreHasServiceEntity = StoreHasServiceEntity(
        storeId = store.id,
        services = StoreServiceDomainMapper.mapToEntity(store.serviceGroups)
    )

    /**
     * Maps a list of domain store write models to a list of store opening hours join database entities by using the
     * [mapToStoreHasOpeningHours] method.
     * @param stores list of store domain models to be mapped.
     * @return a mapped list of store opening hours join database entities.
     */
    fun mapToStoreHasOpeningHoursList(stores: List<Store>): List<StoreHasOpeningHoursEntity> =
        stores.mapNotNull { mapToStoreHasOpeningHours(it) }

    /**
     * Maps a [Store] domain write model to a store opening hours join database entity.
     * @param store [Store] domain model to be mapped.
     * @return the mapped store opening hours join database entity or null, if the store does not contain any
     * opening hours.
     */
    fun mapToStoreHasOpeningHours(store: Store): StoreHasOpeningHoursEntity? = store.openingHours?.let { openingHours ->
        StoreHasOpeningHoursEntity(
            storeId = store.id,
            openingHours = with(OpeningHoursDomainMapper) { openingHours.mapToEntity() }
        )
    }
}
