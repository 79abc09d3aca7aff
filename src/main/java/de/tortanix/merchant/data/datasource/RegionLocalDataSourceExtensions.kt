@file:JvmName("RegionLocalDataSourceKt")

package de.tortanix.merchant.data.datasource

import de.tortanix.merchant.domain.model.Region

/** Returns `true` if the [Region] list is outdated and needs to be refreshed. */
fun List<Region>?.isOutdated(): Boolean = this.isNullOrEmpty() || this.any { it.isOutdated() }

/** Returns `true` if the [Region] is outdated and needs to be refreshed. */
fun Region?.isOutdated(): Boolean = this == null
