/*
 * Turns API MerchantDto objects into domain Merchants. It also flattens the stores nested in each
 * DTO into one Store list, which StoreDtoMapper resolves against the given regions and categories.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.api.dto.MerchantDto
import de.tortanix.merchant.domain.model.Category
import de.tortanix.merchant.domain.model.Merchant
import de.tortanix.merchant.domain.model.Region
import de.tortanix.merchant.domain.model.Store
import de.tortanix.whitelabel.data.mapper.AddressDtoMapper

object MerchantDtoMapper {

    fun List<MerchantDto>.mapToMerchantList(): List<Merchant> {
        return map { it.mapToMerchant() }
    }

    /**
     * The address and the location both come from the DTO's address, and the four contact fields
     * come from its contact block. If either is missing, the matching fields are null.
     */
    fun MerchantDto.mapToMerchant(): Merchant = with(AddressDtoMapper) {
        return Merchant(
            id = id,
            name = name,
            address = address?.mapToAddress(),
            location = address?.mapToLocation(),
            phoneNumber = contact?.phoneNumber,
            mobileNumber = contact?.mobileNumber,
            email = contact?.email,
            website = contact?.website,
            logoUrl = logoUrl,
            printableLogoUrl = printableLogoUrl,
        )
    }

    fun List<MerchantDto>.mapToStoreList(
        regions: List<Region>,
        categories: List<Category>,
    ) : List<Store> {
        // Stores keep the order of their merchants, and each is tagged with its merchant's id. For
        // example, merchants with 2 and 3 stores give 5 stores, starting with the first merchant's
        // first store.
        return buildList {
            this@mapToStoreList.forEach { merchantDto ->
                addAll(
                    StoreDtoMapper.mapToStoreList(merchantDto.stores, merchantDto.id, regions, categories)
                )
            }
        }
    }
}
