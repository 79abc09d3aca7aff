/*
 * Stores the wallet settings as a single row. getSettings reads it, or returns null when none is
 * stored, and save replaces the stored row.
 */
package de.tortanix.wallet.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import de.tortanix.wallet.data.db.entity.WalletSettingsEntity

@Dao
abstract class WalletSettingsDao {

    @Upsert
    protected abstract suspend fun upsertSettings(entity: WalletSettingsEntity)

    @Query("SELECT * FROM wallet_settings")
    abstract suspend fun getSettings(): WalletSettingsEntity?

    @Query("SELECT max(last_modified) FROM wallet_settings")
    abstract suspend fun lastModified(): Long?

    @Query("DELETE FROM wallet_settings")
    abstract suspend fun delete()

    /**
     * Clearing the table before the upsert leaves only the saved row, even if its key differs from
     * the old one.
     */
    open suspend fun save(entity: WalletSettingsEntity) {
        delete()
        upsertSettings(entity = entity)
    }
}
