/*
 * Keeps settings in a local store through UserSettingsDao, converting entities to the Settings
 * model on read and back on save. getSettings reports Error.Data.NotFound when the DAO returns
 * nothing. isOutdated joins a content check on given settings with the inherited age check from
 * LocalDataSource.
 */
package de.tortanix.user.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.user.data.db.dao.UserSettingsDao
import de.tortanix.user.data.mapper.SettingsDomainMapper
import de.tortanix.user.data.mapper.SettingsEntityMapper
import de.tortanix.user.domain.model.Settings

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

import de.tortanix.user.data.datasource.isOutdated as isSettingsOutdated

class SettingsLocalDataSource @Inject constructor(
    private val settingsDao: UserSettingsDao,
) : LocalDataSource, SettingsDataSource {

    override suspend fun getSettings(): Result<Settings, Error> {
        val settings = settingsDao.getSettings()
            ?.let {
                with(SettingsEntityMapper) { it.mapToSettings() }
            }
        return if (settings != null) Result.Success(settings) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(settings: Settings) = settingsDao.save(with(SettingsDomainMapper) { settings.mapToEntity() })

    /**
     * The alias isSettingsOutdated calls the Settings? extension, not this method. The result is
     * true if the settings are null or incomplete, or the store itself is judged stale.
     */
    suspend fun isOutdated(data: Settings?): Boolean = data.isSettingsOutdated() || isOutdated()

    /**
     * Stored settings are treated as expiring one day after their last modification.
     */
    override val expirationInterval: Duration = 1.days
    override suspend fun clear() = settingsDao.delete()
    override suspend fun lastModified() = settingsDao.lastModified()
}
