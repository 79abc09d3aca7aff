/*
 * Runs the message repository against the messaging library's message center inside Robolectric.
 * takeOff starts the library before each test, and push hands it a data-only remote message
 * through its FCM integration. The repository then reads that message back. The first test follows
 * one message through listing, marking as read and deleting, checking messageListFlow after each
 * step; the second asks for an id that was never pushed.
 */
package de.tortanix.message

import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.message.data.datasource.MessageLocalDataSource
import de.tortanix.message.data.datasource.MessageRemoteDataSource
import de.tortanix.message.data.respository.MessagesRepositoryImpl
import de.tortanix.message.domain.model.contract.MessageContracts
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

// The app's own Application is not in the build yet; the message center needs only a context.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessagesRepositoryTest {

    /**
     * Both data sources wrap the same message center instance.
     */
    private val repository = MessageCenter.shared().let {
        MessagesRepositoryImpl(MessageLocalDataSource(it), MessageRemoteDataSource(it))
    }

    @Before
    fun takeOff() {
        UAirship.takeOff(RuntimeEnvironment.getApplication(), AirshipConfigOptions.newBuilder().build(), null)
        // Idling the main looper runs the tasks that takeOff posted there before any message is
        // pushed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The ALERT entry carries the title, and _uamid carries the id that the repository later
     * reports as messageId.
     */
    private fun push(id: String, title: String) = AirshipFirebaseIntegration.processMessage(
        RuntimeEnvironment.getApplication(),
        RemoteMessage.Builder("app@fcm")
            .addData("com.urbanairship.push.ALERT", title)
            .addData("_uamid", id)
            .build(),
    )

    @Test
    fun pushedMessageIsListedReadAndDeleted() = runBlocking {
        push("m1", "Welcome")

        // last() waits for the flow to complete and keeps its final emission, which is the loaded
        // list.
        val listed = (repository.getMessages(Request.sync()).last() as Outcome.Success).data
        assertEquals(listOf("m1" to false), listed.map { it.messageId to it.isRead })

        repository.updateMessage(MessageContracts.UpdateMessage.Request.Read("m1")).last()
        // Once updateMessage's flow has completed, messageListFlow already holds the change.
        assertEquals(true, repository.messageListFlow.value.single().isRead)

        repository.deleteMessage(MessageContracts.DeleteMessage.Request("m1")).last()
        assertEquals(emptyList<Any>(), repository.messageListFlow.value)
    }

    @Test
    fun unknownMessageIsNotFound() = runBlocking {
        val outcome = repository.getMessage(RequestById.load("missing")).last()
        // A missing id yields Failure with Error.Data.NotFound rather than throwing.
        assertEquals(Outcome.Failure(Error.Data.NotFound), outcome)
    }
}
