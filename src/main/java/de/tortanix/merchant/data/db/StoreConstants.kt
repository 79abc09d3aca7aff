package de.tortanix.merchant.data.db

/**
 * Column names of the store table that other features' relations refer to.
 */
object StoreConstants {
    const val KEY_ID = "storeId"
}
