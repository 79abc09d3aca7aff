/*
 * Exposes push settings kept in PushPreferences, passing each token and push id read or write
 * straight to the preferences object.
 */
package de.tortanix.push.data.datasource

import de.tortanix.push.data.preferences.PushPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class PushLocalDataSource @Inject constructor(
    private val preferences: PushPreferences
) : PushDataSource {

    /**
     * Null values from the preferences flow are dropped, so collectors only see a set value.
     */
    val isPushEnabled: Flow<Boolean> = preferences.isEnabled.filterNotNull()

    suspend fun getToken() = preferences.getToken()

    suspend fun setToken(token: String) = preferences.setToken(token)

    suspend fun getPushId() = preferences.getPushId()

    suspend fun setPushId(pushId: String) = preferences.setPushId(pushId)

}
