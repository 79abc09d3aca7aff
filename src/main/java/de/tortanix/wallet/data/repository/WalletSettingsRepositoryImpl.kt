/*
 * Provides wallet settings, and single supported payment methods looked up by code, as flows of
 * outcomes backed by a local and a remote settings source. getSettings hands a SettingsInterface
 * to GetDataUseCase. getSupportedPaymentMethodByCode runs a GetDataTransformUseCase that pairs the
 * same settings interface with a local lookup by code and a SupportedPaymentMethodByCodeFilter
 * built from that code. sync and clear only empty the local settings store.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.wallet.data.datasource.settings.SettingsLocalDataSource
import de.tortanix.wallet.data.datasource.settings.SettingsRemoteDataSource
import de.tortanix.wallet.data.filter.SupportedPaymentMethodByCodeFilter
import de.tortanix.wallet.domain.model.Settings
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.repository.WalletSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WalletSettingsRepositoryImpl @Inject constructor(
	private val localDataSource: SettingsLocalDataSource,
	private val remoteDataSource: SettingsRemoteDataSource
) : WalletSettingsRepository {

	override suspend fun getSettings(request: Request): Flow<Outcome<Settings, Error>> {

		return GetDataUseCase(SettingsInterface()).getFlow(request)
	}

	override suspend fun getSupportedPaymentMethodByCode(request: RequestById): Flow<Outcome<SupportedPaymentMethod, Error>> {

		// The request id is passed on as the payment method code.
		return GetTransactionByIdUseCase(request.id).getFlow(request)
	}

	/**
	 * Syncing fetches nothing here; it only drops the locally stored settings.
	 */
	override suspend fun sync() {
		clear()
	}

	override suspend fun clear() {

		localDataSource.clear()
	}

	/**
	 * Routes local reads, saves and staleness checks to the local source and remote fetches to the
	 * remote source, always for the whole Settings object.
	 */
	private inner class SettingsInterface : DataInterface<Settings> {

		override suspend fun getLocalData(): Result<Settings, Error> {

			return localDataSource.getSettings()
		}

		override suspend fun getRemoteData(): Result<Settings, Error> {

			return remoteDataSource.getSettings()
		}

		override suspend fun save(data: Settings) {

			localDataSource.save(data)
		}

		override suspend fun isOutdated(data: Settings): Boolean {

			return localDataSource.isOutdated(data)
		}
	}

	/**
	 * Full Settings come through SettingsInterface, a single cached method comes through
	 * LocalFilterByCodeInterface, and the filter receives the same code, so all three must agree
	 * on it.
	 */
	private inner class GetTransactionByIdUseCase(code: String) :
		GetDataTransformUseCase<Settings, SupportedPaymentMethod>(
			SettingsInterface(),
			local = LocalFilterByCodeInterface(code),
			SupportedPaymentMethodByCodeFilter(code)
		)

	/**
	 * Local-only access to one stored payment method by code; it has no remote fetch or save of
	 * its own.
	 */
	private inner class LocalFilterByCodeInterface(private val code: String) :
		LocalDataInterface<SupportedPaymentMethod> {

		override suspend fun getLocalData(): Result<SupportedPaymentMethod, Error> {

			return localDataSource.getPaymentMethod(code)
		}

		/**
		 * The given method is not passed on; the local source is asked without arguments, so the
		 * answer does not depend on which method was read.
		 */
		override suspend fun isOutdated(data: SupportedPaymentMethod): Boolean {

			return localDataSource.isOutdated()
		}
	}
}
