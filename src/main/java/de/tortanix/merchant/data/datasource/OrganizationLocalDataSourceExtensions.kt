@file:JvmName("OrganizationLocalDataSourceKt")

package de.tortanix.merchant.data.datasource

import de.tortanix.merchant.domain.model.Organization

/** Returns `true` if the [Organization] is outdated and needs to be refreshed. */
fun Organization?.isOutdated(): Boolean =
  this == null || merchants.isEmpty() || regions.isEmpty() || stores.isEmpty()
