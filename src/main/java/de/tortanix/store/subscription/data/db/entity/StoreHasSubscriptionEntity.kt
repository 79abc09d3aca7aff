/*
 * Database entity holding only a store id, marking a subscribed store.
 */
package de.tortanix.store.subscription.data.db.entity

import de.tortanix.data.db.entity.DbEntity

data class StoreHasSubscriptionEntity(
    val storeId: String
) : DbEntity()
