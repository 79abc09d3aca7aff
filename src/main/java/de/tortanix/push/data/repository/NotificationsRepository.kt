/*
 * Keeps the push id and messaging token stored locally in step with the remote side, and forwards
 * incoming messages to the handler. Each update compares against the local value, sends changes
 * remotely, and saves locally only on Result.Success. One mutex serializes both update paths.
 */
package de.tortanix.push.data.repository

import com.google.firebase.messaging.RemoteMessage

import de.tortanix.data.Result
import de.tortanix.log.logger
import de.tortanix.push.data.RemoteMessageHandler
import de.tortanix.push.data.datasource.PushLocalDataSource
import de.tortanix.push.data.datasource.PushRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationsRepository @Inject internal constructor(
    private val localDataSource: PushLocalDataSource,
    private val remoteDataSource: PushRemoteDataSource,
    private val messageHandler: RemoteMessageHandler
) {

    private val log by logger()

    /**
     * Kotlin's Mutex is not reentrant, so neither locked update may call the other or itself while
     * holding it.
     */
    private val mutex = Mutex()

    val isPushEnabled: Flow<Boolean> = localDataSource.isPushEnabled

    suspend fun init() {
        // Checked outside the lock; updateToken repeats the comparison under the lock before
        // sending.
        if (localDataSource.getToken() == null) {
            remoteDataSource.getToken()?.let { token -> updateToken(token) }
        }
    }

    suspend fun updatePushId(id: String): Unit = mutex.withLock {
        log.debug { "Update push id: $id" }

        // only proceed if push id is not the current one already
        if (localDataSource.getPushId() == id) return

        // save push id after a successful change
        if (remoteDataSource.setPushId(id) is Result.Success) {
            // On failure the local id stays old, so a later call with the same id retries the
            // remote change.
            localDataSource.setPushId(id)
        }
    }

    suspend fun updateToken(token: String): Unit = mutex.withLock {
        log.debug { "Update token." }

        // only proceed if token is not the current one already
        if (localDataSource.getToken() == token) return

        // save token after a successful change
        if (remoteDataSource.updateToken(token) is Result.Success) {
            localDataSource.setToken(token)
        }
    }

    suspend fun onMessageReceived(message: RemoteMessage) {
        log.verbose { "Remote message received." }
        messageHandler.onMessageReceived(message)
    }

}
