/*
 * Maps the event name in a push payload's type entry to a known event. Some events also name a
 * data area to sync after the event arrives.
 */
package de.tortanix.push.data.payload

import de.tortanix.push.data.payload.PushDataType.CUSTOMER
import de.tortanix.push.data.payload.PushDataType.PAYMENT_METHODS
import de.tortanix.push.data.payload.PushDataType.TRANSACTIONS

/**
 * value is the exact event string from the payload. sync is null for events that need no data
 * refresh, such as ACCOUNT_REGISTERED or the limit events.
 */
enum class PushPayloadType(private val value: String, val sync: PushDataType? = null) {

    NEW_DEVICE_ADDED(value = "NewDeviceAdded", sync = CUSTOMER),
    ACCOUNT_REGISTERED(value = "CustomerRegistered"),
    ACCOUNT_ACTIVATED(value = "CustomerActivated"),
    TERMS_ACCEPTED(value = "TermsAndConditionsAccepted", sync = CUSTOMER),
    UPDATE_EMAIL(value = "EmailChangeRequested"),
    UPDATE_EMAIL_SUCCESS(value = "EmailChangeSuccessful", sync = CUSTOMER),
    UPDATE_MOBILE(value = "MobileNumberChanged", sync = CUSTOMER),
    UPDATE_MOBILE_SUCCESS(value = "MobileNumberVerified", sync = CUSTOMER),
    RESET_PASSWORD_SUCCESS(value = "PasswordResetSuccess"),
    UPDATE_PASSWORD_SUCCESS(value = "PasswordChangeSuccess", sync = CUSTOMER),
    /**
     * All payment-method events refresh PAYMENT_METHODS.
     */
    PAYMENT_METHOD_ADDED(value = "PaymentMethodRegistered", sync = PAYMENT_METHODS),
    PAYMENT_METHOD_ACTIVATED(value = "PaymentMethodActivated", sync = PAYMENT_METHODS),
    PAYMNET_METHOD_OPERATIONAL(value = "PaymentMethodMadeOperational", sync = PAYMENT_METHODS),
    PAYMENT_METHOD_BLOCKED(value = "PaymentMethodBlocked", sync = PAYMENT_METHODS),
    PAYMENT_METHOD_REMOVED(value = "PaymentMethodRemoved", sync = PAYMENT_METHODS),
    /**
     * Payments and reversals refresh TRANSACTIONS.
     */
    PAYMENT(value = "PaymentSuccessful", sync = TRANSACTIONS),
    RERVERSAL(value = "ReversalSuccessful", sync = TRANSACTIONS),
    WEEKLY_LIMIT_REACHED(value = "WeeklyLimitReached"),
    DAILY_LIMIT_REACHED(value = "DailyLimitReached");

    companion object {

        /**
         * Matching ignores case, so "paymentsuccessful" gives PAYMENT, and null or unknown names
         * give null, which leaves no event to act on.
         */
        fun parse(value: String?) = entries.firstOrNull { it.value.equals(other = value, ignoreCase = true) }
    }
}
