/*
 * Lists the analytics event kinds as enum constants, each carrying the string id that asEvent puts
 * into an EventImpl alongside EventParams. Callers such as EventLogger pick a constant, call
 * asEvent and dispatch the result, so only the id string travels on, never the constant name. Both
 * the enum and asEvent are deprecated, which is why users suppress DEPRECATION.
 */
package de.tortanix.analytics

/**
 * id has to stay public because the top-level asEvent reads it; nothing checks that ids are
 * unique, so a repeated string would give two constants identical events.
 */
@Suppress("DEPRECATION", "MemberVisibilityCanBePrivate")
@Deprecated(message = "Do not leak")
enum class EventType(
    @Suppress("MemberVisibilityCanBePrivate")
    val id: String
) {

    /**
     * EventLogger logs REFRESH from onRefresh and CANCEL from onClickCancel, both with empty
     * params.
     */
    REFRESH("refresh"),

    CLEAR("clear"),

    DELETE("delete"),

    CANCEL("cancel"),

    BOOKMARK_TOGGLE("bookmark_toggle"),

    /**
     * EventLogger logs all three; SEARCH and SEARCH_SUBMIT carry the query as params value.
     */
    SEARCH("search"),
    SEARCH_SUBMIT("search_submit"),
    SEARCH_CLOSE("search_close"),

    /**
     * SORT is the only sorting constant EventLogger uses; order details travel in params from
     * SortingOrderUtils instead of through the ORDER_BY_* constants below.
     */
    SORT("sort"),
    ORDER_BY_DEFAULT("default"),
    ORDER_BY_DISTANCE("distance"),
    ORDER_BY_NAME_ASC("name_asc"),
    ORDER_BY_NAME_DESC("name_desc"),
    ORDER_BY_DATE_ASC("date_asc"),
    ORDER_BY_DATE_DESC("date_desc"),
    ORDER_BY_AMOUNT_ASC("amount_asc"),
    ORDER_BY_AMOUNT_DESC("amount_desc"),
    ORDER_BY_STORE_ASC("store_asc"),
    ORDER_BY_STORE_DESC("store_desc"),

    /**
     * The menu-item click gets its params from the MenuItem via MenuItemUtils in EventLogger.
     */
    TOOLBAR_BACK("toolbar_back"),
    TOOLBAR_MENU_ITEM_CLICK("toolbar_menu_item_click"),
    DRAWER_MENU_ITEM_CLICK("drawer_menu_item_click"),
    BOTTOM_MENU_ITEM_CLICK("bottom_menu_item_click"),

    NAVIGATE("navigate"),
    DEEP_LINK_CLICK("deep_link_click"),
    CONTEXT_MENU("context_menu"),
    NAV_HOME_STORE("nav_home_store"),

    NOTIFICATION_SETTINGS("notification_settings"),

    NIGHT_MODE_CLICK("night_mode_click"),
    NIGHT_MODE_UPDATE("night_mode_update"),

    /**
     * When these are logged with EventParams.enable, asMap sends the flag as the string "true" or
     * "false" under the key enable.
     */
    ANALYTICS_ENABLE("analytics_enable"),
    ERROR_REPORTING_ENABLE("error_reporting_enable"),

    /**
     * These ids end in _view, so CONTACT_FORM and FAQ send "contact_form_view" and "faq_view"
     * although their names lack VIEW.
     */
    LICENSE_VIEW("license_view"),
    LICENSE_LIST_VIEW("license_list_view"),
    PRIVACY_POLICY_VIEW("privacy_policy_view"),
    TERMS_VIEW("terms_view"),
    IMPRINT_VIEW("imprint_view"),
    WEBSITE_VIEW("website_view"),
    ABOUT_US_VIEW("about_us_view"),
    PLAY_STORE_VIEW("play_store_view"),
    CONTACT_FORM("contact_form_view"),
    FAQ("faq_view"),

    LOGIN("login"),
    LOGOUT_CLICK("logout_click"),
    LOGOUT_CONFIRM("logout_confirm"),
    LOGOUT_DECLINE("logout_decline"),

    SIGN_UP("sign_up"),
    SIGN_UP_CLICK("sign_up_click"),
    SIGN_UP_CONTINUE("sign_up_continue"),
    SIGN_UP_PRIVACY_POLICY_VIEW("sign_up_privacy_policy_view"),
    SIGN_UP_TERMS_VIEW("sign_up_terms_view"),

    ACCOUNT_ACTIVATE("account_activate"),
    ACCOUNT_DELETE("account_delete"),
    ACCOUNT_DELETE_CONFIRM("account_delete_confirm"),
    ACCOUNT_DELETE_CLICK("account_delete_click"),

    /**
     * Each action has a plain id and a _click variant, e.g. PASSWORD_SET sends "password_set" and
     * PASSWORD_SET_CLICK sends "password_set_click".
     */
    PASSWORD_RESET("password_reset"),
    PASSWORD_RESET_CLICK("password_reset_click"),
    PASSWORD_SET("password_set"),
    PASSWORD_SET_CLICK("password_set_click"),
    PASSWORD_UPDATE("password_update"),
    PASSWORD_UPDATE_CLICK("password_update_click"),

    MOBILE_UPDATE("mobile_update"),
    MOBILE_UPDATE_CLICK("mobile_update_click"),
    MOBILE_UPDATE_CODE("mobile_update_code"),
    MOBILE_CONFIRM("mobile_confirm"),
    MOBILE_RESEND_OTP("mobile_resend_otp"),
    MOBILE_REQUEST_OTP("mobile_request_otp"),
    MOBILE_VERIFY_OTP("mobile_verify_otp"),

    DEVICE_VIEW("device_view"),
    DEVICE_DELETE("device_delete"),

    EMAIL_UPDATE("email_update"),
    EMAIL_UPDATE_CLICK("email_update_click"),
    EMAIL_CONFIRM("email_confirm"),

    /**
     * Ids are shorter than the names: CUSTOMER_UPDATE_PERSONAL_INFO sends "customer_update_info"
     * and CUSTOMER_UPDATE_DATE_OF_BIRTH sends "customer_update_dob".
     */
    CUSTOMER_UPDATE_PERSONAL_INFO("customer_update_info"),
    CUSTOMER_UPDATE_DATE_OF_BIRTH("customer_update_dob"),
    CUSTOMER_UPDATE_ADDRESS("customer_update_address"),

    /**
     * Every PAYMENT_METHOD_* id starts with "pm_", and no other constant's id does.
     */
    PAYMENT_METHOD_VIEW("pm_view"),
    PAYMENT_METHOD_SELECT("pm_select"),
    PAYMENT_METHOD_VIEW_LIST("pm_view_list"),

    PAYMENT_METHOD_ADD_CLICK("pm_add_click"),
    PAYMENT_METHOD_ADD_APPLY_CORRECTED_ADDRESS("pm_add_correct_address_apply"),
    PAYMENT_METHOD_ADD_APPLY_CREDIT_RATING("pm_add_credit_rating_apply"),
    PAYMENT_METHOD_ADD("pm_add"),

    /**
     * These send ids under "pm_add_", e.g. PAYMENT_METHOD_BEGIN sends "pm_add_begin".
     */
    PAYMENT_METHOD_BEGIN("pm_add_begin"),
    PAYMENT_METHOD_CONTINUE("pm_add_continue"),
    PAYMENT_METHOD_COMPLETE("pm_add_complete"),

    PAYMENT_METHOD_CHECKOUT("pm_checkout"),

    /**
     * Three of these names say ACTIVATE but their ids say "activation", e.g.
     * "pm_activation_click", so match sent data by id, not name.
     */
    PAYMENT_METHOD_ACTIVATE_CLICK("pm_activation_click"),
    PAYMENT_METHOD_ACTIVATION_CODE("pm_activation_code"),
    PAYMENT_METHOD_ACTIVATE_SUBMIT("pm_activation_submit"),
    PAYMENT_METHOD_ACTIVATE_CANCEL("pm_activation_cancel"),

    PAYMENT_METHOD_UPDATE_CLICK("pm_update_click"),
    PAYMENT_METHOD_UPDATE("pm_update"),

    PAYMENT_METHOD_DELETE_CLICK("pm_delete_click"),
    PAYMENT_METHOD_DELETE_CONFIRM("pm_delete_confirm"),
    PAYMENT_METHOD_DELETE_CANCEL("pm_delete_cancel"),

    PAYMENT_METHOD_TRANSACTIONS("pm_trx"),

    /**
     * TRANSACTION_* ids use the prefix "trx_", as PAYMENT_METHOD_TRANSACTIONS does with "pm_trx".
     */
    TRANSACTION_VIEW("trx_view"),
    TRANSACTION_VIEW_LIST("trx_view_list"),
    TRANSACTION_RETURN_CODE("trx_return_code"),
    TRANSACTION_VIEW_RECEIPT("trx_view_receipt"),

    TERMS_ACCEPT("terms_accept"),
    TERMS_CANCEL("terms_cancel"),

    /**
     * The two SHOW constants put "show" last in their ids: "checkout_barcode_show" and
     * "checkout_qr_code_show".
     */
    CHECKOUT_CLICK("checkout_click"),
    CHECKOUT_PAY("checkout_pay"),
    CHECKOUT_COUPON_REDEEM("checkout_coupon_redeem"),
    CHECKOUT_SHOW_BARCODE("checkout_barcode_show"),
    CHECKOUT_SHOW_QR_CODE("checkout_qr_code_show"),
    CHECKOUT_TIMEOUT("checkout_timeout"),

    BIOMETRICS_ENABLE("biometrics_enable"),

    SECURITY_QUESTION_INPUT("security_question_input"),

    /**
     * Every ..._ADD_SHOPPING_LIST constant, including the leaflet, recipe and reward ones, sends
     * an id ending in "add_shpgl", the suffix matching the "shpgl_" prefix of the shopping-list
     * group.
     */
    COUPON_VIEW("coupon_view"),
    COUPON_VIEW_LIST("coupon_view_list"),
    COUPON_ADD_SHOPPING_LIST("coupon_add_shpgl"),

    LEAFLET_VIEW("leaflet_view"),
    LEAFLET_VIEW_LIST("leaflet_view_list"),
    LEAFLET_VIEW_PAGE("leaflet_view_page"),
    LEAFLET_ITEM_ADD_SHOPPING_LIST("leaflet_item_add_shpgl"),

    NEWS_VIEW("news_view"),
    NEWS_VIEW_LATEST("news_view_latest"),
    NEWS_VIEW_LIST("news_view_list"),

    OFFER_VIEW("offer_view"),
    OFFER_VIEW_LIST("offer_view_list"),
    OFFER_ADD_SHOPPING_LIST("offer_add_shpgl"),

    RECIPE_VIEW("recipe_view"),
    RECIPE_VIEW_INGREDIENTS("recipe_view_ingredients"),
    RECIPE_CLICK_INGREDIENT("recipe_ingredient_click"),
    RECIPE_VIEW_INSTRUCTIONS("recipe_view_instructions"),
    RECIPE_VIEW_LIST("recipe_view_list"),

    RECIPE_BOOKMARK_VIEW("recipe_bookmark_view"),
    RECIPE_BOOKMARK_VIEW_LIST("recipe_bookmark_view_list"),
    RECIPE_BOOKMARK_ADD("recipe_bookmark_add"),
    RECIPE_BOOKMARK_REMOVE("recipe_bookmark_remove"),

    /**
     * These two ids differ by one letter, "recipe_ingred_add_shpgl" versus
     * "recipe_ingreds_add_shpgl"; keep them distinct when editing.
     */
    RECIPE_INGREDIENT_ADD_TO_SHOPPING_LIST("recipe_ingred_add_shpgl"),
    RECIPE_INGREDIENTS_ADD_TO_SHOPPING_LIST("recipe_ingreds_add_shpgl"),

    RECIPE_FEATURED_VIEW("recipe_featured_view"),
    RECIPE_FEATURED_VIEW_LIST("recipe_featured_view_list"),

    RECIPE_CATEGORY_VIEW("recipe_category_view"),
    RECIPE_CATEGORY_VIEW_LIST("recipe_category_view_list"),

    SLIDER_ITEM_VIEW("slider_item_view"),

    /**
     * STORE_PHONE_NUMBER_DIAL sends "store_number_dial", without "phone".
     */
    STORE_VIEW("store_view"),
    STORE_CLICK("store_click"),
    STORE_VIEW_LIST("store_view_list"),
    STORE_SUBSCRIBE("store_subscribe"),
    STORE_UNSUBSCRIBE("store_unsubscribe"),
    STORE_SUBSCRIPTION_VIEW("store_subscription_view"),
    STORE_SUBSCRIPTION_CHANGE("store_subscription_change"),
    STORE_WEBSITE_VIEW("store_website_view"),
    STORE_SERVICE_VIEW("store_service_view"),
    STORE_EMAIL_CLICK("store_email_click"),
    STORE_PHONE_NUMBER_DIAL("store_number_dial"),

    LOYALTY_CAMPAIGN_VIEW("loyalty_campaign_view"),
    LOYALTY_CAMPAIGN_PARTICIPATE("loyalty_campaign_participate"),
    LOYALTY_CAMPAIGN_FAQ("loyalty_campaign_faq_view"),
    LOYALTY_CAMPAIGN_TERMS("loyalty_campaign_terms_view"),
    LOYALTY_CAMPAIGN_TERMS_ACCEPT("loyalty_campaign_terms_accept"),
    LOYALTY_CAMPAIGN_PRIVACY_POLICY("loyalty_campaign_privacy_policy_view"),

    LOYALTY_CAMPAIGN_REWARD_VIEW("loyalty_campaign_reward_view"),
    LOYALTY_CAMPAIGN_REWARD_VIEW_LIST("loyalty_campaign_reward_view_list"),
    LOYALTY_CAMPAIGN_REWARD_ADD_SHOPPING_LIST("loyalty_campaign_reward_add_shpgl"),
    LOYALTY_CAMPAIGN_TRANSACTION_VIEW_LIST("loyalty_campaign_trx_view_list"),

    /**
     * SHOPPING_LIST_DELETE and SHOPPING_LIST_ITEM_DELETE send ids ending in "remove", not
     * "delete".
     */
    SHOPPING_LIST_VIEW("shpgl_view"),
    SHOPPING_LIST_ADD("shpgl_add"),
    SHOPPING_LIST_UPDATE("shpgl_update"),
    SHOPPING_LIST_SELECT("shpgl_select"),
    SHOPPING_LIST_CLEAR("shpgl_clear"),
    SHOPPING_LIST_CLEAR_CONFIRM("shpgl_clear_confirm"),
    SHOPPING_LIST_CLEAR_CANCEL("shpgl_clear_cancel"),
    SHOPPING_LIST_DELETE("shpgl_remove"),

    SHOPPING_LIST_ITEM_VIEW("shpgl_item_view"),
    SHOPPING_LIST_ITEM_ADD("shpgl_item_add"),
    SHOPPING_LIST_ITEM_UPDATE("shpgl_item_update"),
    SHOPPING_LIST_ITEM_DELETE("shpgl_item_remove"),
    SHOPPING_LIST_ITEM_MOVE("shpgl_item_move"),
    SHOPPING_LIST_ITEM_CHECK("shpgl_item_check"),

    MESSAGE_VIEW("message_view"),
    MESSAGE_VIEW_LIST("message_view_list"),
    MESSAGE_DELETE("message_delete"),

    /**
     * Renaming a constant keeps its sent id, while editing the string changes what every caller
     * sends.
     */
    BELA_BUSINESS_CLIENT_CARD_ADD("bela_biz_card_add"),
    BELA_BUSINESS_CLIENT_CARD_MOBILE_ADD("bela_biz_card_mobile_add"),
    BELA_BUSINESS_CLIENT_CARD_MOBILE_CODE("bela_biz_card_mobile_code"),
    BELA_BUSINESS_CLIENT_CARD_MOBILE_VERIFY("bela_biz_card_mobile_verify"),
    BELA_BUSINESS_CLIENT_CARD_CHECKOUT("bela_biz_card_checkout"),
    BELA_BUSINESS_CLIENT_CARD_DELETE("bela_biz_card_delete"),
    BELA_BUSINESS_CLIENT_CARD_DELETE_CONFIRM("bela_biz_card_delete_confirm"),
    BELA_BUSINESS_CLIENT_CARD_DELETE_CANCEL("bela_biz_card_delete_cancel"),

}

/**
 * Without params, the event gets an empty EventParams, for which asMap returns an empty map.
 */
@Suppress("DEPRECATION")
@Deprecated(message = "Improve this")
fun EventType.asEvent(params: EventParams = EventParams()): Event {
    return EventImpl(id = this.id, params = params)
}
