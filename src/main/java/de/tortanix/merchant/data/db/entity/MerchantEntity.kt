/*
 * Immutable merchant record extending DbEntity; id and name are required, while contact columns,
 * address columns, both logo URLs and website may be null.
 */
package de.tortanix.merchant.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns

data class MerchantEntity(
        val id: String,
        val name: String,
        val contactColumns: ContactColumns?,
        val addressColumns: AddressColumns?,
        val logoUrl: String?,
        val printableLogoUrl: String?,
        val website: String?
) : DbEntity()
