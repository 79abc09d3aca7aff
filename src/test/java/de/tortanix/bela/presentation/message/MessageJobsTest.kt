package de.tortanix.bela.presentation.message

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.messagecenter.MessageCenter
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import de.tortanix.bela.navigation.Route
import de.tortanix.external.firebase.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The message center jobs, each from the app's start: a push as the phone hands it to the app, then its screens. */
@RunWith(AppTestRunner::class)
class MessageJobsTest {

    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    private val inbox get() = MessageCenter.shared().inbox

    /** Hands a push with [data] to the app's messaging service, as the phone's Firebase does. */
    private fun receive(vararg data: Pair<String, String>) {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
        app.settle()
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun toolbar(view: View): Toolbar? = view as? Toolbar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toolbar(group.getChildAt(it)) } }

    /** Opens the message center's only message and picks [action] from its menu. */
    private fun openMessageAnd(action: Int) {
        val list = app.open(Route.MessageList, "MessageListFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.until { list.rows().size == 1 }
        assertTrue("Your coupon is waiting" in app.texts(list))
        (list.rows().single() as ViewGroup).getChildAt(0).performClick()
        val details = app.shown("MessageDetailsFragment")
        app.until { inbox.getMessage("msg-1")!!.isRead }
        assertTrue(inbox.getMessage("msg-1")!!.isRead)

        assertTrue(toolbar(details.requireView())!!.menu.performIdentifierAction(action, 0))
        app.until { !app.isShown("MessageDetailsFragment") }
    }

    @Test
    fun receivePushThenOpenMarkAndDeleteItsMessage() {
        app.start()
        receive(
            "com.urbanairship.push.PUSH_ID" to "push-1",
            "com.urbanairship.push.ALERT" to "Your coupon is waiting",
            "_uamid" to "msg-1",
        )
        app.until { inbox.getMessage("msg-1") != null }

        openMessageAnd(R.id.action_mark_unread)
        assertFalse(inbox.getMessage("msg-1")!!.isRead)

        openMessageAnd(R.id.action_delete)
        assertEquals(emptyList<Any>(), inbox.getMessages())
    }

    @Test
    fun pushThatClearsTheCustomerLogsOut() {
        app.start()
        app.logIn()
        receive("clear" to "customer")

        val menu = app.activity.findViewById<NavigationView>(R.id.navigationView).menu
        app.until { menu.findItem(R.id.nav_login) != null }
        assertNotNull(menu.findItem(R.id.nav_login))
    }

    @Test
    fun pushNotFromTheAppIsIgnored() {
        app.start()
        val requests = app.backend.requests().size
        receive("type" to "SomethingElse", "sync" to "everything", "from" to "another-sender")
        // Pushes without Airship's keys get the app's plain notification: once it is posted, the push was handled.
        val notifications = shadowOf(app.context.getSystemService(NotificationManager::class.java))
        app.until { notifications.allNotifications.isNotEmpty() }
        assertEquals(1, notifications.allNotifications.size)

        assertEquals(emptyList<Any>(), inbox.getMessages())
        assertEquals(requests, app.backend.requests().size)
    }
}
