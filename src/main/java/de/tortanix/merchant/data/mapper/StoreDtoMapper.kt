package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.api.dto.StoreDto
import de.tortanix.merchant.domain.model.Category
import de.tortanix.merchant.domain.model.Region
import de.tortanix.merchant.domain.model.Store
import de.tortanix.whitelabel.data.mapper.AddressDtoMapper

/**
 * Object providing methods for converting store DTOs to domain models.
 */
internal object StoreDtoMapper {

    /**
     * Maps a list of store DTO read models to a list of store domain models by using the [mapToStore] method.
     * @param dtos list of store DTO models to be mapped.
     * @param regions the store regions.
     * @return a mapped list of store domain models.
     * @see mapToStore
     */
    fun mapToStoreList(
        dtos: List<StoreDto>,
        merchantId: String,
        regions: List<Region>,
        categories: List<Category>
    ): List<Store> = dtos.map { mapToStore(it, merchantId, regions, categories) }

    /**
     * Maps a store DTO read model to a store domain model.
     * @param storeDto store DTO model to be mapped.
     * @param regions the store regions.
     * @return the mapped store domain model.
     */
    fun mapToStore(
        storeDto: StoreDto,
        merchantId: String,
        regions: List<Region>,
        categories: List<Category>
    ): Store = with(storeDto) {
        // Categories and regions are taken from the passed-in lists, not from the DTO. An entry is
        // kept only if its id matches one of the DTO's ids, ignoring case. The result keeps the
        // order of the passed-in lists. Unknown ids are dropped. A null id list yields an empty
        // list, because `== true` treats null as false. Address and location are both null when
        // the DTO has no address.
        return@with Store(
            id = id,
            name = name,
            address = address?.let { with(AddressDtoMapper) { it.mapToAddress() } },
            location = address?.let { with(AddressDtoMapper) { it.mapToLocation() } },
            distance = null,
            mobileNumber = contact?.mobileNumber,
            phoneNumber = contact?.phoneNumber,
            email = contact?.email,
            website = contact?.website,
            openingHours = openingHours?.let { with(OpeningHoursDtoMapper) { it.mapToOpeningHours() } },
            serviceGroups = serviceGroups?.let { with(StoreServiceDtoMapper) { it.mapToServiceGroupList() } }.orEmpty(),
            categories = categories.filter { category ->
                categoryIds?.any { it.equals(category.id, true) } == true
            },
            regions = regions.filter { region ->
                regionIds?.any { it.equals(region.id, true) } == true
            },
            merchantId = merchantId
        )
    }
}
