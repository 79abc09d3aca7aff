@file:JvmName("StoreLocalDataSourceKt")

package de.tortanix.merchant.data.datasource

import de.tortanix.merchant.domain.model.Store

/** Returns `true` if the [Store] list is outdated and needs to be refreshed. */
fun List<Store>?.isOutdated(): Boolean = this.isNullOrEmpty() || this.any { it.isOutdated() }

/** Returns `true` if the [Store] is outdated and needs to be refreshed. */
fun Store?.isOutdated(): Boolean = this == null
