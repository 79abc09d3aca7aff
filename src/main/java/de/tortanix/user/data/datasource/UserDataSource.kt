/*
 * Contract for loading a User, reporting failures as an Error.
 */
package de.tortanix.user.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.domain.model.User

internal interface UserDataSource {
    suspend fun getUser(): Result<User, Error>
}
