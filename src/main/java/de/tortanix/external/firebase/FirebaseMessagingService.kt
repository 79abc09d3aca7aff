/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the notifications repository.
 * Each callback only logs and then launches its work on the injected application-wide scope. The
 * repository calls therefore run after the callback returns and are not tied to this service's
 * lifetime.
 */
package de.tortanix.external.firebase

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.log.logger
import de.tortanix.push.data.repository.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    /**
     * Hilt fills this when the service is created, before any callback runs.
     */
    @ApplicationScope
    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    private val log by logger()

    override fun onNewToken(token: String) {
        log.debug { "Push token received: $token" }
        applicationScope.launch {
            notificationsRepository.updateToken(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        log.verbose { "Remote message received." }
        applicationScope.launch {
            notificationsRepository.onMessageReceived(message)
        }
    }
}
