/*
 * Names the data areas a push payload can ask to clear or sync, keyed by their payload string.
 */
package de.tortanix.push.data.payload

enum class PushDataType(val value: String) {

    ALL("all"),
    CACHE("cache"),
    SETTINGS("settings"),
    COUPONS("coupons"),
    OFFERS("offers"),
    SLIDERS("sliders"),
    NEWS("news"),
    PAYMENT_METHODS("paymentMethods"),
    CUSTOMER("customer"),
    TRANSACTIONS("transactions"),
    STORES("stores"),
    RECIPES("recipes"),
    CARD_PROGRAMS("cardPrograms"),
    CAMPAIGNS("loyaltyCampaigns");

    companion object {

        /**
         * Matching ignores case, so "COUPONS" gives COUPONS, and null or unknown input gives null.
         */
        fun parse(value: String?) = entries.firstOrNull { it.value.equals(other = value, ignoreCase = true) }
    }
}
