/*
 * Reads the old app's stored settings, favorites and shopping list from three sources into one
 * MigrationData snapshot, and wipes those sources afterwards. Callers use hasData to decide
 * whether to migrate, then load, then delete. Each call runs on the IO dispatcher, which keeps
 * blocking reads and writes off the caller's thread.
 */
package de.tortanix.bela.data.migration

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Facade on the migration data section. */
@XamarinMigration
class XamarinDataProvider @Inject internal constructor(
  private val appPreferences: XamarinAppPreferences,
  private val appStorage: XamarinAppStorage,
  private val sdkPreferences: XamarinSdkPreferences
) {

  /**
   * Check if data is available.
   */
  suspend fun hasData() = withContext(Dispatchers.IO) {
    // Only the registration id is checked, so data counts as present even if the fields that load
    // reads are empty.
    sdkPreferences.getRegistrationId() != null
  }

  /**
   * Load all data.
   *
   * @return Migration data object
   */
  suspend fun load(): MigrationData {
    return withContext(Dispatchers.IO) {
      // Both device secret fields are filled from the same getDeviceSecret call.
      MigrationData(
        token = sdkPreferences.getToken(),
        deviceSecretTablet = sdkPreferences.getDeviceSecret(),
        favoriteStore = appPreferences.getFavoriteStoreId(),
        favoriteRecipes = appStorage.getFavoriteRecipes(),
        shoppingList = appStorage.getShoppingList(),
        deviceSecretPhone = sdkPreferences.getDeviceSecret(),
        pushId = sdkPreferences.getPushId(),
        nightMode = appPreferences.getNightModeType(),
        analytics = appPreferences.isAnalyticsEnabled(),
        errorReporting = appPreferences.isErrorReportingEnabled(),
        receipt = appPreferences.isReceiptEnabled()
      )
    }
  }

  /**
   * Delete all old data to prevent another migration.
   */
  suspend fun delete(): Boolean {
    return withContext(Dispatchers.IO) {
      appPreferences.clear()
      sdkPreferences.clear()
      // Being the last expression, deleteAll's result is what delete returns. The results of the
      // two clear calls are not returned.
      appStorage.deleteAll()
    }
  }

}
