package de.tortanix.app

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.security.SecureRandom
import java.util.Base64
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Firebase Cloud Messaging's registration token (`FirebaseMessaging.getToken`), which the host can't
 * have: it has no Google Play services. Each app install (each FirebaseMessaging instance) gets a token of its own,
 * made at random the first time one is asked for, as Play services would register it. Registered for the host in
 * src/test/resources/robolectric.properties.
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {

    private val token by lazy {
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(96).also { SecureRandom().nextBytes(it) })
    }

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(token)
}
