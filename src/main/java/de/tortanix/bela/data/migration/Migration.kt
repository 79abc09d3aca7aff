/*
 * Moves data left by an older app install, read through XamarinDataProvider, into the current
 * repositories, then deletes the old data. migrate() loads the data once and hands its parts to
 * private step methods in a fixed sequence: preferences, API credentials, shopping list, favorite
 * recipes and favorite store. Each step catches and logs its own errors, so a failure in one step
 * does not stop the steps after it. The old data is deleted once all steps have returned, even if
 * some of them failed.
 */
package de.tortanix.bela.data.migration

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthData
import de.tortanix.log.log
import de.tortanix.log.logger
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.preferences.domain.model.NightModeType
import de.tortanix.preferences.domain.repository.SettingsRepository
import de.tortanix.recipe.domain.repository.RecipesRepository
import de.tortanix.shoppinglist.data.repository.DefaultShoppingListRepositoryImpl
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

@XamarinMigration
class Migration @Inject internal constructor(
    private val xamarinData: XamarinDataProvider,
    private val analyticsRepository: AnalyticsRepository,
    private val errorReportingRepository: ErrorReportingRepository,
    private val settingsRepository: SettingsRepository,
    private val apiClient: ApiClient,
    private val shoppingListRepository: DefaultShoppingListRepositoryImpl,
    private val storeSubscriptionsRepository: StoreSubscriptionsRepository,
    private val favoriteRecipesRepository: RecipesRepository,
) {

    private val log by logger()

    /**
     * Runs on Dispatchers.IO. When hasData() is false it returns early, so neither load() nor
     * delete() is called. Errors thrown by load() or delete() are not caught here and reach the
     * caller; in that case the old data stays in place.
     */
    suspend fun migrate() = withContext(Dispatchers.IO) {
        log.verbose { "Migrate Xamarin data?" }
        if (!xamarinData.hasData()) {
            log.verbose { "No data to migrate." }
            return@withContext
        }
        val data = xamarinData.load()
        log.debug { "Migrate data=$data" }
        // Migrate data in different steps.
        migratePreferences(data)
        migrateApiSdk(data)
        migrateShoppingList(data.shoppingList)
        migrateFavoriteRecipes(data.favoriteRecipes)
        migrateFavoriteStore(data.favoriteStore)
        // Delete data.
        xamarinData.delete()
        log.verbose { "Migration finished." }
    }

    private suspend fun migratePreferences(data: MigrationData) {
        // Every step method wraps its work in try/catch on Throwable and only logs the error with
        // e.log(this). This lets migrate() go on to the next step and still reach delete().
        try {
            // Migrate preferences.
            log.verbose { "Migrate preferences." }
            // Analytics.
            log.debug { "Migrate analytics enabled=${data.isAnalyticsEnabled}." }
            analyticsRepository.enable(data.isAnalyticsEnabled)
            // Error reporting.
            log.debug { "Migrate reporting enabled=${data.isErrorReportingEnabled}." }
            errorReportingRepository.enable(data.isErrorReportingEnabled)
            // Night mode.
            log.debug { "Migrate night mode=${NightModeType.parse(data.nightModeType)}." }
            // The stored night mode value is converted with NightModeType.parse before it is
            // saved.
            settingsRepository.setNightMode(NightModeType.parse(data.nightModeType))

        } catch (e: Throwable) {
            e.log(this)
        }
    }

    private suspend fun migrateApiSdk(data: MigrationData) {
        try {
            // Migrate user.
            if (data.isUserAuthorized()) {
                log.verbose { "Migrate user: Authentication data present." }
                apiClient.migrate(
                    deviceId = data.deviceId,
                    authData = AuthData(
                        secret = data.deviceSecret,
                        accessToken = data.accessToken,
                        refreshToken = data.refreshToken,
                    )
                )
            } else {
                log.verbose { "Skip migrating user: No data present." }
            }
        } catch (e: Throwable) {
            e.log(this)
        }
    }

    private suspend fun migrateShoppingList(data: MigrationShoppingList?) {
        try {
            // Migrate shopping list.
            log.debug { "Migrate shopping list=$data" }
            // A missing list, or one whose isValid() returns false, writes nothing.
            if (data == null || !data.isValid()) return
            // collect() suspends until the flow returned by updateItems completes. Its emitted
            // values are discarded.
            data.items.toItems().let { items ->
                shoppingListRepository.updateItems(items).collect()
            }
        } catch (e: Throwable) {
            e.log(this)
        }
    }

    private suspend fun migrateFavoriteRecipes(favoriteRecipeIds: List<String>?) {
        try {
            // Migrate favorite recipes.
            log.debug { "Migrate favorite recipes=$favoriteRecipeIds" }
            if (favoriteRecipeIds == null) return
            // The whole loop sits inside one try. If one id throws, the remaining ids are skipped;
            // with ids [a, b, c] and b failing, c is never bookmarked.
            favoriteRecipeIds.forEach { recipeId ->
                favoriteRecipesRepository.migrateBookmark(recipeId).collect()
            }
        } catch (e: Throwable) {
            e.log(this)
        }
    }

    private suspend fun migrateFavoriteStore(favoriteStoreId: String?) {
        try {
            // Migrate favorite store.
            log.debug { "Migrate favorite store=$favoriteStoreId." }
            if (favoriteStoreId == null) return
            // The store id is wrapped in an AddSubscription request. As in the other steps,
            // collect() waits for the add flow to finish.
            storeSubscriptionsRepository.add(StoreSubscriptionContracts.AddSubscription.Request(favoriteStoreId)).collect()
        } catch (e: Throwable) {
            e.log(this)
        }
    }
}
