/*
 * Immutable store record extending DbEntity and tied to a merchant through merchantId; website,
 * address columns and contact columns may be null.
 */
package de.tortanix.merchant.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.data.db.entity.ContactColumns

data class StoreEntity(
        val id: String,
        val merchantId: String,
        val name: String,
        val website: String?,
        val addressColumns: AddressColumns?,
        val contactColumns: ContactColumns?
) : DbEntity()
