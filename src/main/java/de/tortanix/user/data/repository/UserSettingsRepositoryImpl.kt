/*
 * Exposes the user's settings as a flow of outcomes, combining a local cache with a remote source.
 * getSettings hands GetDataUseCase an inner SettingsInterface supplying four hooks: reading the
 * cached settings, judging them outdated, fetching them remotely and saving them locally. The use
 * case decides which of these to call. sync() and clear() both wipe the local settings.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.user.data.datasource.SettingsLocalDataSource
import de.tortanix.user.data.datasource.SettingsRemoteDataSource
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.repository.UserSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UserSettingsRepositoryImpl @Inject constructor(
    private val localDataSource: SettingsLocalDataSource,
    private val remoteDataSource: SettingsRemoteDataSource
) : UserSettingsRepository,
    RemoteDataRepository,
    LocalDataRepository {

    override suspend fun getSettings(request: Request): Flow<Outcome<Settings, Error>> =
        GetDataUseCase(SettingsInterface()).getFlow(request)

    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    /**
     * Inner so each hook reaches the repository's data sources. Every hook delegates directly, so
     * rules such as staleness live in SettingsLocalDataSource.
     */
    private inner class SettingsInterface : DataInterface<Settings> {

        override suspend fun getLocalData(): Result<Settings, Error> = localDataSource.getSettings()

        override suspend fun isOutdated(data: Settings): Boolean = localDataSource.isOutdated(data)

        override suspend fun getRemoteData(): Result<Settings, Error> = remoteDataSource.getSettings()

        override suspend fun save(data: Settings) {
            localDataSource.save(data)
        }
    }
}
