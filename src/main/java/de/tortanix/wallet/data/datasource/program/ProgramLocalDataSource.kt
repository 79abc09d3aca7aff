/*
 * Caches card programs in a local database through CardProgramDao, mapping stored entities to
 * domain models on read and domain models to program and program-merchant link entities on write.
 * Each read wraps mapped data in Result.Success and turns a missing value into
 * Error.Data.NotFound. Staleness checks combine the per-item expiry extensions with the
 * source-wide parameterless isOutdated() available to this LocalDataSource.
 */
package de.tortanix.wallet.data.datasource.program

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.wallet.data.db.dao.CardProgramDao
import de.tortanix.wallet.data.mapper.ProgramDomainMapper
import de.tortanix.wallet.data.mapper.ProgramEntityMapper
import de.tortanix.wallet.domain.model.CardProgram
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of [LocalDataSource] to hold a list of card programs.
 *
 * The data source holds locally cached card programs, including linked merchants.
 *
 * Expired entries are deleted when the data source is created, see also [isOutdated].
 *
 */
class ProgramLocalDataSource @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    private val programDao: CardProgramDao,
) : LocalDataSource, ProgramDataSource {

  /**
   * Expiration interval for program data.
   */
  override val expirationInterval: Duration = 7.toDuration(DurationUnit.DAYS)

  /**
   * The delete is launched in externalScope rather than awaited, so construction returns at once
   * and a read issued immediately afterwards may still run before the expired rows are gone.
   */
  init {
    externalScope.launch { programDao.deleteExpired() }
  }

  /**
   * Only a null result from the mapper becomes NotFound; a non-null empty list is returned as
   * Success.
   */
  override suspend fun getList(): Result<List<CardProgram>, Error> {
    return with(ProgramEntityMapper) { programDao.getAll().mapToProgramList() }
        ?.let { Result.Success(it) }
        ?: Result.Failure(Error.Data.NotFound)
  }

  /**
   * A missing row gives null from the DAO, which falls through both let calls to NotFound;
   * getByCode follows the same path.
   */
  suspend fun getById(id: String): Result<CardProgram, Error> {
    return programDao.getById(id)
        ?.let { with(ProgramEntityMapper) { it.mapToProgram() } }
        ?.let { Result.Success(it) }
        ?: Result.Failure(Error.Data.NotFound)
  }

  suspend fun getByCode(code: String): Result<CardProgram, Error> {
    return programDao.getByCode(code)
        ?.let { with(ProgramEntityMapper) { it.mapToProgram() } }
        ?.let { Result.Success(it) }
        ?: Result.Failure(Error.Data.NotFound)
  }

  /**
   * Both entity lists are built from the same input and passed in a single updateAll call, so
   * program rows and their merchant links are handed over together.
   */
  suspend fun save(programs: List<CardProgram>) {
    programDao.updateAll(
        with(ProgramDomainMapper) { programs.mapToEntityList() },
        with(ProgramDomainMapper) { programs.mapToProgramHasMerchantEntityList() },
    )
  }

  /**
   * data.isOutdated() resolves to the list extension, so a null-free but empty list already counts
   * as outdated; when it is true the source-wide check is skipped by short-circuiting.
   */
  suspend fun isOutdated(data: List<CardProgram>): Boolean {
    return data.isOutdated() || isOutdated()
  }

  suspend fun isOutdated(data: CardProgram): Boolean {
    return data.isOutdated() || isOutdated()
  }

  override suspend fun clear() {
    programDao.deleteAll()
  }

  override suspend fun lastModified(): Long? {
    return programDao.lastModified()
  }
}
