/*
 * Turns user clicks on transaction screens into analytics events. Each public method picks an
 * EventType, wraps it with asEvent and hands it to dispatch, inherited from EventLogger and built
 * on the injected AnalyticsRepository. No state is shared, so the methods can be called in any
 * order.
 */
package de.tortanix.wallet.feature.transaction

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.domain.model.Transaction
import javax.inject.Inject

class TransactionEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    /**
     * Only this event carries parameters; the list, receipt and return-code clicks send bare
     * events.
     */
    fun onClickTransaction(transaction: Transaction) {
        dispatch(
            EventType.TRANSACTION_VIEW.asEvent(params = transaction.toParams())
        )
    }

    fun onClickViewTransactions() {
        dispatch(EventType.TRANSACTION_VIEW_LIST.asEvent())
    }

    fun onClickReceipt() {
        dispatch(EventType.TRANSACTION_VIEW_RECEIPT.asEvent())
    }

    fun onClickReturnCode() {
        dispatch(EventType.TRANSACTION_RETURN_CODE.asEvent())
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun Receipt.toParams(): EventParams {
        return EventParams()
    }

    private fun Transaction.toParams(): EventParams {
        return EventParams()
    }


}
