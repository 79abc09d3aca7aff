/*
 * Reads and writes the user's payment methods and their card programs through two DAOs. Lookups
 * map entities to domain models and return NotFound when nothing maps. Saves write card programs
 * before the payment-method rows. The staleness checks combine a one-shot sync flag, the expiry of
 * the data itself and the no-argument isOutdated check.
 */
package de.tortanix.wallet.data.datasource.pm

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.wallet.data.db.dao.CardProgramDao
import de.tortanix.wallet.data.db.dao.UserPaymentMethodDao
import de.tortanix.wallet.data.mapper.UserPaymentMethodDomainMapper
import de.tortanix.wallet.data.mapper.UserPaymentMethodEntityMapper
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class PaymentMethodLocalDataSource @Inject constructor(
    private val pmDao: UserPaymentMethodDao,
    private val cardProgramsDao: CardProgramDao
) : LocalDataSource, PaymentMethodDataSource {
    override val expirationInterval: Duration = 15.minutes
    /**
     * Starts true, so the first list staleness check on a new instance reports outdated even for
     * fresh data.
     */
    private var syncRequired = true

    // Returns the flag and resets it, so only the first check forces a sync.
    private fun getSyncRequired(): Boolean {
        val required = syncRequired
        syncRequired = false
        return required
    }

    override suspend fun getList(): Result<List<UserPaymentMethod>, Error> {
        val list = with(UserPaymentMethodEntityMapper) {
            pmDao.getAll()
                .mapToPaymentMethodList()
        }
        // A null mapping becomes NotFound, while an empty list is still a Success.
        return if (list != null) Result.Success(list) else Result.Failure(Error.Data.NotFound)
    }

    override suspend fun getById(id: String): Result<UserPaymentMethod, Error> {
        val method = with(UserPaymentMethodEntityMapper) {
            pmDao.getById(id)
                ?.mapToPaymentMethod()
        }
        return if (method != null) Result.Success(method) else Result.Failure(Error.Data.NotFound)
    }

    /**
     * The argument is matched by code, not by primary id.
     */
    suspend fun getByCode(id: String): Result<UserPaymentMethod, Error> {
        val method = with(UserPaymentMethodEntityMapper) {
            pmDao.getByCode(id)
                ?.mapToPaymentMethod()
        }
        return if (method != null) Result.Success(method) else Result.Failure(Error.Data.NotFound)
    }

    suspend fun save(paymentMethods: List<UserPaymentMethod>) {
        with(UserPaymentMethodDomainMapper) {
            // Card programs for the whole list are upserted first; the payment-method rows are
            // then written with updateAll.
            cardProgramsDao.upsertList(paymentMethods.mapToProgramEntityList())
            pmDao.updateAll(paymentMethods.mapToEntityList())
        }
    }

    suspend fun save(paymentMethod: UserPaymentMethod) {
        with(UserPaymentMethodDomainMapper) {
            // Only UserCard carries a card program, so other payment methods write just their own
            // row.
            if (paymentMethod is UserCard) cardProgramsDao.upsert(paymentMethod.mapToProgramEntity())
            pmDao.upsert(paymentMethod.mapToEntity())
        }
    }


    suspend fun delete(id: String) {
        pmDao.deleteById(id)
    }

    /**
     * getSyncRequired is evaluated first so every call clears the flag; placed after
     * data.isOutdated(), a true result there would short-circuit and leave the flag set for a
     * later call.
     */
    suspend fun isOutdated(data: List<UserPaymentMethod>) =
        getSyncRequired() || data.isOutdated() || isOutdated()

    /**
     * This check never reads or clears the sync flag.
     */
    suspend fun isOutdated(data: UserPaymentMethod) = data.isOutdated() || isOutdated()

    override suspend fun clear() {
        pmDao.deleteAll()
    }
    override suspend fun lastModified(): Long? = pmDao.lastModified()
}
