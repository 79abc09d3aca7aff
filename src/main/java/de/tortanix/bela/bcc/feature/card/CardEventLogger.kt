/*
 * Sends one analytics event per card action through the inherited dispatch. Each method wraps a
 * fixed EventType with asEvent and passes nothing else, so the logged event depends only on which
 * method is called.
 */
package de.tortanix.bela.bcc.feature.card

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent

import javax.inject.Inject

/**
 * Logs analytics events for business client card actions.
 */
class CardEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    /**
     * These methods take no parameters, so no card details are attached to the events.
     */
    fun onClickAddCard() {
        dispatch(EventType.BELA_BUSINESS_CLIENT_CARD_ADD.asEvent())
    }

    fun onCheckout() {
        dispatch(EventType.BELA_BUSINESS_CLIENT_CARD_CHECKOUT.asEvent())
    }

    fun onConfirmDeleteCard() {
        dispatch(EventType.BELA_BUSINESS_CLIENT_CARD_DELETE.asEvent())
    }

    fun onClickDeleteCard() {
        dispatch(EventType.BELA_BUSINESS_CLIENT_CARD_DELETE_CONFIRM.asEvent())
    }

    fun onCancelDeleteCard() {
        dispatch(EventType.BELA_BUSINESS_CLIENT_CARD_DELETE_CANCEL.asEvent())
    }
}
