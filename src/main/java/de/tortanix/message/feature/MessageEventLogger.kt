/*
 * Turns message taps into analytics events: each method picks an EventType, may attach the
 * message's title as parameters, and hands the event to the inherited dispatch.
 */
package de.tortanix.message.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.message.domain.model.Message
import javax.inject.Inject

class MessageEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickMessage(message: Message) {
        dispatch(EventType.MESSAGE_VIEW.asEvent(message.toParams()))
    }

    fun onClickViewMessages() {
        dispatch(EventType.MESSAGE_VIEW_LIST.asEvent())
    }

    fun onClickDeleteMessage(message: Message) {
        dispatch(EventType.MESSAGE_DELETE.asEvent(message.toParams()))
    }

    /**
     * Only the title is sent; other message fields stay out of events.
     */
    private fun Message.toParams() =
        EventParams(name = title)
}
