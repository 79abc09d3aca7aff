/*
 * Lists every path template the app recognizes. Its placeholder segments stand for values that
 * SegmentParameter validates. Templates are compared segment by segment after splitting on
 * slashes. The parser returns the first matching entry, so declaration order decides between equal
 * paths.
 */
package de.tortanix.bela.navigation.deeplink

enum class DeepLinkUri(val uri: String) {
    /**
     * This yields no segments, so it matches a Uri with an empty path.
     */
    HOME("/"),
    WEB_CONFIRM_EMAIL("/account/verifyemailchange"),
    WEB_RESET_PASSWORD("/account/passwordreset"),
    /**
     * This has the same path as ACTIVATE_ACCOUNT and is declared earlier, so the parser returns
     * this entry.
     */
    WEB_ACTIVATE_ACCOUNT("/account/activate"),

    SETTINGS("/settings"),
    CONTACT("/contact"),
    PRIVACY_POLICY("/privacy-policy"),
    IMPRINT("/imprint"),
    LICENSES("/licenses"),
    FAQ("/faq"),
    TERMS("/terms"),

    ACCOUNT("/account"),
    LOGIN("/account/login"),
    LOGOUT("/account/logout"),
    SIGN_UP("/account/sign-up"),
    ACTIVATE_ACCOUNT("/account/activate"),
    UPDATE_CUSTOMER("/account/customer"),
    UPDATE_CUSTOMER_ADDRESS("/account/customer/address"),
    CHANGE_PASSWORD("/account/password/update"),
    RESET_PASSWORD("/account/password/reset"),
    SET_PASSWORD("/account/password/set"),
    UPDATE_EMAIL("/account/email/update"),
    CONFIRM_EMAIL("/account/email/confirm"),
    UPDATE_MOBILE("/account/mobile/update"),

    TRANSACTIONS("/account/transactions"),
    TRANSACTION_ID("/account/transactions/${Placeholder.GUID}"),
    RECEIPT_ID("/account/receipts/${Placeholder.GUID}"),

    PAYMENT_METHODS("/account/payment-methods"),
    PAYMENT_METHOD_ID("/account/payment-methods/${Placeholder.GUID}"),
    /**
     * Four segments: the GUID is followed by a literal segment.
     */
    PAYMENT_METHOD_TRANSACTIONS("/account/payment-methods/${Placeholder.GUID}/transactions"),

    COMPAT_LOYALTY_CAMPAIGNS("/loyalty-campaigns"),
    COMPAT_LOYALTY_CAMPAIGN_BY_CODE("/loyalty-campaigns/${Placeholder.CAMPAIGN_CODE}"),
    COMPAT_DEFAULT_LOYALTY_CAMPAIGN("/loyalty-campaign"),

    CHECKOUT("/checkout"),

    LOYALTY_CAMPAIGNS("/loyalty/campaigns"),
    LOYALTY_CAMPAIGN_CODE("/loyalty/campaigns/${Placeholder.CAMPAIGN_CODE}"),
    LOYALTY_CAMPAIGN_CODE_REWARDS("/loyalty/campaigns/${Placeholder.CAMPAIGN_CODE}/rewards"),

    SHOPPING_LIST("/shopping-list"),

    STORES("/stores"),
    STORE_ID("/stores/${Placeholder.GUID}"),

    NEWS("/news"),
    NEWS_ID("/news/${Placeholder.GUID}"),

    COUPONS("/coupons"),
    COUPON_ID("/coupons/${Placeholder.GUID}"),

    OFFERS("/offers"),
    OFFER_ID("/offers/${Placeholder.GUID}"),

    LEAFLETS("/leaflets"),

    RECIPES("/recipes"),
    RECIPE_ID("/recipes/${Placeholder.GUID}"),
    RECIPE_CATEGORIES("/recipes/categories"),
    RECIPE_CATEGORY_ID("/recipes/categories/${Placeholder.GUID}"),
    FEATURED_RECIPES("/recipes/featured"),
    FAVORITE_RECIPES("/recipes/favorites"),

    /**
     * The missing leading slash does not matter, since empty parts are dropped. It matches a
     * one-segment path of this text, ignoring case.
     */
    BELA_BUSINESS_CLIENT_CARD("bela-firmenkundenkarte");

    object Placeholder {
        /**
         * These strings must equal the placeholders hard-coded in the SegmentParameter subclasses,
         * because matching compares against those.
         */
        const val GUID = "{id}"
        const val PAYMENT_METHOD_CODE = "{paymentMethodCode}"
        const val CAMPAIGN_CODE = "{campaignCode}"
    }
}
