/*
 * Immutable store category record extending DbEntity; externalId and description may be null, id
 * and name are required.
 */
package de.tortanix.merchant.data.db.entity

import de.tortanix.data.db.entity.DbEntity

data class StoreCategoryEntity(
        val id: String,
        val externalId: String?,
        val name: String,
        val description: String?
) : DbEntity()
