/*
 * Records checkout analytics: each method wraps one fixed event type with asEvent and passes it to
 * the inherited dispatch.
 */
package de.tortanix.wallet.feature.checkout

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import javax.inject.Inject

class CodeEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun showBarcode() {
        dispatch(EventType.CHECKOUT_SHOW_BARCODE.asEvent())
    }

    fun showQrCode() {
        dispatch(EventType.CHECKOUT_SHOW_QR_CODE.asEvent())
    }

    fun onTimeout() {
        dispatch(EventType.CHECKOUT_TIMEOUT.asEvent())
    }
}
