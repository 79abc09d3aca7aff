/*
 * Immutable region record extending DbEntity; only externalId and description may be null.
 */
package de.tortanix.merchant.data.db.entity

import de.tortanix.data.db.entity.DbEntity

data class RegionEntity(
        val id: String,
        val externalId: String?,
        val name: String,
        val description: String?
) : DbEntity()
