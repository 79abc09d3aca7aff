/*
 * Rebuilds domain Merchants from stored MerchantEntity rows, taking the merchant out of each
 * MerchantResult row first.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.MerchantResult
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.domain.model.Merchant
import de.tortanix.whitelabel.data.mapper.AddressEntityMapper

object MerchantEntityMapper {

    fun List<MerchantResult>.mapToMerchantList(): List<Merchant> {
        return map { it.mapToMerchant() }
    }

    fun MerchantResult.mapToMerchant(): Merchant {
        return merchant.mapToMerchant()
    }

    /**
     * Unlike the DTO mapping, the website is read from the entity's own column, not from the
     * contact columns. Null address or contact columns give null fields.
     */
    fun MerchantEntity.mapToMerchant(): Merchant = with(AddressEntityMapper) {
        return Merchant(
            id = id,
            name = name,
            address = addressColumns?.mapToAddress(),
            location = addressColumns?.mapToLocation(),
            phoneNumber = contactColumns?.phoneNumber,
            mobileNumber = contactColumns?.mobileNumber,
            email = contactColumns?.email,
            website = website,
            logoUrl = logoUrl,
            printableLogoUrl = printableLogoUrl,
        )
    }
}
