/*
 * Loads and stores the single kept user through UserDao, converting between entities and the
 * domain User with the two mappers. A read wraps the row in a Result. Staleness combines a
 * one-time sync flag, a null check and a supertype check.
 */
package de.tortanix.user.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.user.data.db.dao.UserDao
import de.tortanix.user.data.mapper.user.UserDomainMapper
import de.tortanix.user.data.mapper.user.UserEntityMapper
import de.tortanix.user.domain.model.User
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UserLocalDataSource @Inject constructor(
  private val userDao: UserDao,
) : LocalDataSource, UserDataSource {
  override val expirationInterval: Duration = 15.toDuration(DurationUnit.MINUTES)
  /**
   * Starts true, so the first isOutdated call on each instance reports the data as stale.
   */
  private var syncRequired = true

  // Returns the current flag and resets it, so a sync is forced only once.
  private fun getSyncRequired(): Boolean {
    val ret = syncRequired
    syncRequired = false

    return ret
  }

  override suspend fun getUser(): Result<User, Error> {
    val user = userDao.getUser()
      ?.let {
        with(UserEntityMapper) { it.mapToUser() }
      }
    return if (user != null) {
      Result.Success(user)
    } else {
      Result.Failure(Error.Data.NotFound)
    }
  }

  suspend fun save(
    user: User
  ) {
    userDao.save(with(UserDomainMapper) { user.mapToEntity() })
  }

  suspend fun isOutdated(data: User?): Boolean {
    // getSyncRequired is evaluated first, so the flag is cleared on the first call even when data
    // is null.
    return if (getSyncRequired() || data.isOutdated()) {
      true
    } else {
      isOutdated()
    }
  }

  override suspend fun lastModified(): Long? {
    return userDao.lastModified()
  }

  override suspend fun clear() {
    userDao.delete()
  }
}
