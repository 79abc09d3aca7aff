/*
 * Keeps wallet settings in local storage, split between a single settings row from
 * WalletSettingsDao and a table of supported payment methods. Reads join the two: settings are
 * rebuilt from the row plus every stored payment method, and a single payment method is rebuilt
 * with the settings' country codes. Writes go the other way through the domain mappers. Freshness
 * is judged by content (missing payment methods or country codes) and by the inherited age check
 * with a one-day expiration interval.
 */
package de.tortanix.wallet.data.datasource.settings

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.wallet.data.db.dao.SupportedPaymentMethodDao
import de.tortanix.wallet.data.db.dao.WalletSettingsDao
import de.tortanix.wallet.data.mapper.SettingsDomainMapper
import de.tortanix.wallet.data.mapper.SettingsEntityMapper
import de.tortanix.wallet.data.mapper.SupportedPaymentMethodDomainMapper
import de.tortanix.wallet.data.mapper.SupportedPaymentMethodEntityMapper
import de.tortanix.wallet.domain.model.Settings
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SettingsLocalDataSource @Inject constructor(
    private val settingsDao: WalletSettingsDao,
    private val supportedPaymentMethodDao: SupportedPaymentMethodDao
) : LocalDataSource,
    SettingsDataSource {

    /**
     * Only a missing settings row yields Error.Data.NotFound; an empty payment method table still
     * produces settings, which isOutdated then flags.
     */
    override suspend fun getSettings(): Result<Settings, Error> =
        settingsDao.getSettings()?.let { entity ->
            with(SettingsEntityMapper) { entity.mapToSettings(supportedPaymentMethodDao.getAll()) }
        }?.let { settings ->
            Result.Success(settings)
        } ?: Result.Failure(Error.Data.NotFound)

    suspend fun getPaymentMethod(code: String): Result<SupportedPaymentMethod, Error> =
        supportedPaymentMethodDao.getByCode(code)?.let { entity ->
            with(SupportedPaymentMethodEntityMapper) {
                // With no settings row, the method is still returned, mapped against an empty
                // country list.
                entity.mapToPaymentMethod(settingsDao.getSettings()?.countryCodes ?: emptyList())
            }
        }?.let { paymentMethod ->
            Result.Success(paymentMethod)
        } ?: Result.Failure(Error.Data.NotFound)

    suspend fun save(settings: Settings) {
        // Payment methods are replaced before the settings row is written, as two separate DAO
        // calls.
        supportedPaymentMethodDao.updateAll(with(SupportedPaymentMethodDomainMapper) { settings.paymentMethods.mapToEntityList() })
        settingsDao.save(with(SettingsDomainMapper) { settings.mapToEntity() })
    }

    /**
     * Short-circuits: if the given data is null or incomplete, the no-argument age check is not
     * called.
     */
    suspend fun isOutdated(data: Settings?): Boolean = data.isOutdated() || isOutdated()

    override val expirationInterval: Duration = 1.toDuration(DurationUnit.DAYS)

    /**
     * Only the settings row is deleted; payment method rows stay in their table.
     */
    override suspend fun clear() {
        settingsDao.delete()
    }

    override suspend fun lastModified(): Long? = settingsDao.lastModified()

}

/**
 * For example, settings with two payment methods but no country codes count as outdated.
 */
fun Settings?.isOutdated(): Boolean = this == null || paymentMethods.isEmpty() || countryCodes.isEmpty()
