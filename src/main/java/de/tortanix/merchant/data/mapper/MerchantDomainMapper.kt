/*
 * Converts domain Merchant objects, one at a time or as a list, into MerchantEntity rows. The
 * contact and address columns are built by the shared whitelabel mappers.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.domain.model.Merchant
import de.tortanix.whitelabel.data.mapper.AddressDomainMapper
import de.tortanix.whitelabel.data.mapper.ContactDomainMapper
import de.tortanix.whitelabel.domain.model.Contact

object MerchantDomainMapper {

    fun List<Merchant>.mapToEntityList(): List<MerchantEntity> {
        return map { it.mapToEntity() }
    }

    fun Merchant.mapToEntity(): MerchantEntity {
        // Casting to Contact selects ContactDomainMapper's mapping, so Merchant must be a Contact.
        // A null address leaves the address columns null, so the location is dropped as well.
        return MerchantEntity(
            id = id,
            name = name,
            contactColumns = with(ContactDomainMapper) { (this@mapToEntity as Contact).mapToEntity() },
            addressColumns = address?.let { with(AddressDomainMapper) { it.mapToEntity(location) } },
            logoUrl = logoUrl,
            printableLogoUrl = printableLogoUrl,
            website = website,
        )
    }
}
