package de.tortanix.bela.presentation.message

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.messagecenter.MessageCenter
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import de.tortanix.bela.navigation.Route
import de.tortanix.external.firebase.FirebaseMessagingService
import de.tortanix.ui.view.ListItemView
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
    private val email = "erika.muster@example.de"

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

    /** Opens the only message of the message center's [list], picks [action] from its menu and comes back to the list. */
    private fun openMessageAnd(list: RecyclerView, action: Int) {
        app.until { list.rows().size == 1 }
        assertTrue("Your coupon is waiting" in app.texts(list))
        (list.rows().single() as ViewGroup).getChildAt(0).performClick()
        val details = app.shown("MessageDetailsFragment")
        app.until { inbox.getMessage("msg-1")!!.isRead }
        assertTrue(inbox.getMessage("msg-1")!!.isRead)

        assertTrue(toolbar(details.requireView())!!.menu.performIdentifierAction(action, 0))
        app.until { !app.isShown("MessageDetailsFragment") }
    }

    /** An unread message's row starts with the notification icon. */
    private fun RecyclerView.showsUnread() = (rows().single() as ListItemView).iconStart.drawable != null

    @Test
    fun receivePushThenOpenMarkAndDeleteItsMessage() {
        app.start()
        receive(
            "com.urbanairship.push.PUSH_ID" to "push-1",
            "com.urbanairship.push.ALERT" to "Your coupon is waiting",
            "_uamid" to "msg-1",
        )
        app.until { inbox.getMessage("msg-1") != null }
        // Read before (Airship keeps the read state), so the list shows it read.
        inbox.getMessage("msg-1")!!.markRead()
        val list = app.open(Route.MessageList, "MessageListFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        app.until { list.rows().size == 1 }
        assertFalse(list.showsUnread())

        openMessageAnd(list, R.id.action_mark_unread)
        assertFalse(inbox.getMessage("msg-1")!!.isRead)
        app.until { list.showsUnread() }
        assertTrue(list.showsUnread())

        openMessageAnd(list, R.id.action_delete)
        assertEquals(emptyList<Any>(), inbox.getMessages())
        app.until { list.rows().isEmpty() }
        assertEquals(0, list.rows().size)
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
    fun pushThatSyncsPaymentMethodsBringsTheNewOne() {
        app.start()
        app.logIn(email)
        val list = app.open(Route.PaymentMethodList, "PaymentMethodListFragment").requireView()
        // The (still empty) wallet was read twice: by the login's sync and by the first load of the app's run.
        app.until { app.backend.requests().count { it.path().endsWith("customers/payment-methods") } == 2 }
        app.settle()
        // A till hands the customer a card.
        app.backend.giveCard(email, "6001000000000023")
        receive("sync" to "paymentMethods")

        app.until { "Bela gift card" in app.texts(list) }
        assertTrue("Bela gift card" in app.texts(list))
    }

    @Test
    fun pushThatSyncsTransactionsBringsTheNewOne() {
        app.start()
        app.logIn(email)
        val list = app.open(Route.TransactionList, "TransactionListFragment")
        app.until { "Bela Markt Altona" in app.texts(list.requireView()) }
        // Back from the list; a purchase paid in the app's store, then the push.
        (list as DialogFragment).requireDialog().onBackPressed()
        app.until { !app.isShown("TransactionListFragment") }
        app.backend.purchase(email, 12.34)
        receive("sync" to "transactions")

        val again = app.open(Route.TransactionList, "TransactionListFragment").requireView()
        app.until { "Bela app" in app.texts(again) }
        assertTrue("Bela app" in app.texts(again))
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

    @Test
    fun secondPlainPushKeepsTheFirstNotification() {
        app.start()
        val notifications = shadowOf(app.context.getSystemService(NotificationManager::class.java))
        receive("type" to "SomethingElse", "from" to "another-sender")
        app.until { notifications.allNotifications.size == 1 }
        receive("type" to "SomethingElse", "from" to "another-sender")
        app.until { notifications.allNotifications.size == 2 }
        assertEquals(2, notifications.allNotifications.size)
    }
}
