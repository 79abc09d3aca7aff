/*
 * Reports three steps of the business client card mobile-number flow to analytics: adding a
 * number, the code step and verifying. Each method wraps one fixed EventType with asEvent and
 * hands it to dispatch, which is inherited from EventLogger.
 */
package de.tortanix.bela.bcc.feature.mobile

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent

import javax.inject.Inject

/**
 * The class holds no state of its own; the injected AnalyticsRepository is passed straight to the
 * EventLogger constructor.
 */
class MobileEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onAddMobileNumber() {
        dispatch(
            EventType
                .BELA_BUSINESS_CLIENT_CARD_MOBILE_ADD
                .asEvent()
        )
    }

    fun onMobileCode() {
        dispatch(
            EventType
                .BELA_BUSINESS_CLIENT_CARD_MOBILE_CODE
                .asEvent()
        )
    }

    fun onVerifyMobileNumber() {
        dispatch(
            EventType
                .BELA_BUSINESS_CLIENT_CARD_MOBILE_VERIFY
                .asEvent()
        )
    }
}
