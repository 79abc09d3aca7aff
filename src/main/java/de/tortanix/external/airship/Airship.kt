/*
 * Connects app state to the Airship SDK. At construction it starts collecting two flows in
 * externalScope. The user state sets or resets the SDK contact, and the non-null push flag
 * switches user notifications. init runs once the SDK is ready: it registers channel and push
 * listeners and sends the current channel id to the notifications repository, and later channel
 * ids are sent the same way. Every SDK call goes through the companion's instance, which is null
 * until the SDK is flying, so calls made before then do nothing.
 */
package de.tortanix.external.airship

import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.analytics.Analytics
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.PushMessage
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.flow.shareInEagerly
import de.tortanix.log.logger
import de.tortanix.push.data.repository.NotificationsRepository
import de.tortanix.user.domain.model.UserState
import de.tortanix.user.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class Airship @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
) {

    private val log by logger()

    /**
     * Authenticated gives the user's customer number as contact id, and any other state, null
     * included, gives null, which resets the contact.
     */
    private val userState: SharedFlow<UserState?> = userRepository.userState
        .onEach { userState ->
            val userId = when (userState) {
                is UserState.Authenticated -> userState.user.customerNumber
                else -> null
            }
            setUserId(userId)
        }
        .shareInEagerly(externalScope)

    /**
     * filterNotNull keeps an unknown state from switching notifications off. onEach sits upstream
     * of stateIn, so the initial false is never passed to onPushEnabled.
     */
    private val isPushEnabled: StateFlow<Boolean> = notificationsRepository.isPushEnabled
        .filterNotNull()
        .onEach(::onPushEnabled)
        .stateIn(externalScope, SharingStarted.Eagerly, false)

    /**
     * Read once at construction, and AirshipModule provides this same object as the singleton
     * MessageCenter.
     */
    val messageCenter: MessageCenter = MessageCenter.shared()

    /**
     * Null before takeoff, so callers must use safe calls and events sent then are dropped.
     */
    val analytics: Analytics?
        get() = instance?.analytics

    /**
     * Registration happens in a launched coroutine, so it may finish after init returns. The
     * returned Job lets callers wait for it.
     */
    fun init(airship: UAirship): Job = externalScope.launch {
        airship.channel.addChannelListener(::onChannelId)
        airship.pushManager.addPushListener { message, _ -> onMessage(message) }
        // The channel id may still be null here. In that case only the listener reports it once
        // the channel is created.
        airship.channel.id?.let { notificationsRepository.updatePushId(it) }
    }

    /**
     * The Elvis to Unit keeps the return type Unit when the SDK isn't flying.
     */
    private fun onPushEnabled(enable: Boolean) = instance?.pushManager?.setUserNotificationsEnabled(enable) ?: Unit

    /**
     * Only the ANALYTICS privacy feature is toggled, and other features keep their state.
     */
    fun setAnalyticsEnabled(enable: Boolean) = instance?.privacyManager?.let { privacyManager ->
        if (enable) {
            privacyManager.enable(PrivacyManager.Feature.ANALYTICS)
        } else {
            privacyManager.disable(PrivacyManager.Feature.ANALYTICS)
        }
    } ?: Unit

    /**
     * Reports false while the SDK isn't flying, whatever was set before.
     */
    fun isAnalyticsEnabled(): Boolean = instance?.privacyManager
        ?.isEnabled(PrivacyManager.Feature.ANALYTICS) ?: false

    /**
     * A non-null id identifies the contact, and null resets it, for example on logout.
     */
    private fun setUserId(userId: String?) {
        instance?.contact?.let {
            if (userId != null) {
                it.identify(userId)
            } else {
                it.reset()
            }
        }
    }

    private fun onMessage(message: PushMessage) {
        log.verbose { "Push message received." }
    }

    /**
     * The update runs in externalScope, not on the listener's own call.
     */
    private fun onChannelId(channelId: String) {
        log.debug { "Channel id changed: $channelId." }
        externalScope.launch { notificationsRepository.updatePushId(channelId) }
    }

    companion object {

        /**
         * A getter, so the flying check runs again on every access instead of caching a null from
         * before takeoff.
         */
        private val instance: UAirship?
            get() = if (UAirship.isFlying()) UAirship.shared() else null
    }
}
