/*
 * Builds the domain Organization from an OrganizationDto by combining the region, category and
 * merchant mappers.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.api.dto.OrganizationDto
import de.tortanix.merchant.domain.model.Organization

object OrganizationDtoMapper {

    fun OrganizationDto.mapToOrganization(): Organization {
        // Regions and categories are mapped first because store mapping needs both lists. The
        // merchant DTOs are then mapped twice, once into stores and once into merchants.
        val regionList = with(RegionDtoMapper) { regions.mapToRegionList() }
        val storeCategoryList = with(StoreCategoryDtoMapper) { categories.mapToCategoryList() }
        val storeList = with(MerchantDtoMapper) { merchants.mapToStoreList(regionList, storeCategoryList) }
        val merchantList = with(MerchantDtoMapper) { merchants.mapToMerchantList() }
        return Organization(
            merchants = merchantList,
            regions = regionList,
            stores = storeList,
            categories = storeCategoryList,
        )
    }
}
