/*
 * Turns payment-method screen interactions into analytics events. Each public method builds one
 * event from a fixed EventType, sometimes with parameters taken from a payment method, and passes
 * it to dispatch, inherited from EventLogger, which is built with the injected
 * AnalyticsRepository. A user's own payment method contributes only its code, while a supported
 * payment method contributes its code and name. The class declares no fields of its own, and no
 * method depends on another having been called first.
 */
package de.tortanix.wallet.feature.paymentmethod

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.domain.model.UserPaymentMethod
import javax.inject.Inject

class PaymentMethodEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickPaymentMethod(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_VIEW.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    /**
     * Carries no parameters, so the event only records that a corrected address was applied, not
     * for which payment method.
     */
    fun onApplyCorrectedAddress() {
        dispatch(
            EventType.PAYMENT_METHOD_ADD_APPLY_CORRECTED_ADDRESS.asEvent()
        )
    }

    fun onApplyCreditRating() {
        dispatch(
            EventType.PAYMENT_METHOD_ADD_APPLY_CREDIT_RATING.asEvent()
        )
    }

    fun onClickViewPaymentMethods() {
        dispatch(
            EventType.PAYMENT_METHOD_VIEW_LIST.asEvent()
        )
    }

    fun onClickUpdatePaymentMethod(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_UPDATE_CLICK.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onUpdatePaymentMethod(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_UPDATE.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onClickDeletePaymentMethod(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_DELETE_CLICK.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onConfirmDeletePaymentMethod(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_DELETE_CONFIRM.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onCancelDeletePaymentMethod(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_DELETE_CANCEL.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    /**
     * Overloaded with the next method: both send PAYMENT_METHOD_ADD_CLICK, and this one omits
     * parameters for callers that have no SupportedPaymentMethod yet.
     */
    fun onClickAddPaymentMethod() {
        dispatch(
            EventType.PAYMENT_METHOD_ADD_CLICK.asEvent()
        )
    }

    fun onClickAddPaymentMethod(paymentMethod: SupportedPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_ADD_CLICK.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    /**
     * Same pairing as the add-click overloads: one PAYMENT_METHOD_ADD event type, with or without
     * the supported method's code and name.
     */
    fun onAddPaymentMethod() {
        dispatch(
            EventType.PAYMENT_METHOD_ADD.asEvent()
        )
    }

    fun onAddPaymentMethod(paymentMethod: SupportedPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_ADD.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onClickActivatePaymentMethod(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_ACTIVATE_CLICK.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onSubmitActivationCode(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_ACTIVATE_SUBMIT.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onClickCancelActivationCode(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.PAYMENT_METHOD_ACTIVATE_CANCEL.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    fun onPaymentMethodActivationCode() {
        dispatch(
            EventType.PAYMENT_METHOD_ACTIVATION_CODE.asEvent()
        )
    }

    /**
     * Uses CHECKOUT_CLICK rather than a PAYMENT_METHOD_ type, though it still attaches the chosen
     * method's code.
     */
    fun onCheckout(paymentMethod: UserPaymentMethod) {
        dispatch(
            EventType.CHECKOUT_CLICK.asEvent(
                params = paymentMethod.toParams()
            )
        )
    }

    /**
     * Only the code is sent for a user's payment method, so events for two methods with the same
     * code look identical.
     */
    private fun UserPaymentMethod.toParams() = EventParams(
        code = code
    )

    /**
     * Adds the name to the code, unlike the UserPaymentMethod version above.
     */
    private fun SupportedPaymentMethod.toParams() = EventParams(
        code = code,
        name = name
    )
}
