/*
 * Holds the screen-name strings as compile-time constants, which lets them be passed as
 * TrackingScreen arguments, since annotation arguments must be constants. The string value, not
 * the constant's name, is what asScreen puts into Screen.name. Renaming a constant therefore
 * leaves tracked names alone, while editing a value changes them. Several values read differently
 * from their constant names, and not every value is unique.
 */
package de.tortanix.analytics

object ScreenName {

    /**
     * Tracked as the single word Account, so matching on the longer constant name will not find
     * it.
     */
    const val ACCOUNT_INFO = "Account"

    const val ACTIVATE_ACCOUNT = "Activate Account"

    const val ACTIVATE_SEPA = "Activate SEPA"

    const val ADD_CARD = "Add Card"

    const val ADD_CREDIT_CARD = "Add Credit Card"

    const val ADD_MOBILE = "Add Mobile"

    const val ADD_PAYMENT_METHOD = "Add Payment Method"

    const val ADD_SEPA = "Add SEPA"

    const val CONFIRM_EMAIL = "Confirm Email"

    const val CONFIRM_MOBILE = "Confirm Mobile"

    const val CHANGE_SORTING_ORDER = "Change Sorting Order"

    const val CHECKOUT_CODE = "Checkout Code"

    const val CHECKOUT_COUPON = "Checkout Coupon"

    const val CHECKOUT_PAYMENT_METHOD = "Checkout Payment Method"

    const val CHECKOUT_RETURN_CODE = "Checkout Return Code"

    const val DELETE_ACCOUNT = "Delete Account"

    const val DELETE_PAYMENT_METHOD = "Delete Payment Method"

    const val INVALID_ADDRESS = "Invalid Address"

    const val INVALID_CREDIT_RATING = "Invalid Credit Rating"

    const val LOGIN = "Login"

    const val LOGOUT = "Logout"

    const val UPDATE_EMAIL = "Update Email"

    const val UPDATE_MOBILE = "Update Mobile"

    const val UPDATE_PASSWORD = "Update Password"

    const val UPDATE_PAYMENT_METHOD = "Update Payment Method"

    /**
     * Carries the suffix Screen, unlike the HOME_ entries below, which name a section after Home.
     */
    const val HOME = "Home Screen"

    const val HOME_COUPON = "Home Coupons"

    const val HOME_LEAFLETS = "Home Leaflets"

    const val HOME_LOYALTY = "Home Loyalty"

    const val HOME_RECIPES = "Home Recipes"

    const val HOME_SHOPPING_LIST = "Home Shopping List"

    const val LAUNCH_SCREEN = "Launch Screen"

    /**
     * The value adds Available, matching the wording of APP_UPDATE further down.
     */
    const val NEW_TERMS = "New Terms Available"

    /**
     * Tracked as Loading Screen; nothing in the value says progressing.
     */
    const val PROGRESSING = "Loading Screen"

    const val REQUEST_OTP = "Request OTP"

    const val REPLACE_DEVICE = "Replace Device"

    /**
     * Tracked under the Forgot Password wording rather than reset.
     */
    const val RESET_PASSWORD = "Forgot Password"

    const val SECURITY_QUESTION = "Security Question"

    /**
     * Same string as UPDATE_PASSWORD, so Screens built from either annotation share a name and
     * differ only by className in equality and toString.
     */
    const val SET_PASSWORD = "Update Password"

    const val SIGN_UP = "Sign-Up"

    const val SIGN_UP_CREDENTIALS = "Sign-Up Credentials"

    const val SIGN_UP_PERSONAL_INFO = "Sign-Up Personal Info"

    const val SIGN_UP_SECURITY_QUESTION = "Sign-Up Security Question"

    const val SIGN_UP_TERMS = "Sign-Up Terms"

    const val VERIFY_OTP = "Verify OTP"

    /**
     * These six business client card values all end in the same word, so they can be grouped by
     * suffix.
     */
    const val BELA_BUSINESS_CLIENT_CARD_ADD = "Add Firmenkundenkarte"

    const val BELA_BUSINESS_CLIENT_CARD_CHECKOUT = "Checkout Firmenkundenkarte"

    const val BELA_BUSINESS_CLIENT_CARD_DELETE = "Delete Firmenkundenkarte"

    const val BELA_BUSINESS_CLIENT_CARD_HOLDER = "Card Holder Firmenkundenkarte"

    const val BELA_BUSINESS_CLIENT_CARD_MOBILE_ADD = "Add Mobile Firmenkundenkarte"

    const val BELA_BUSINESS_CLIENT_CARD_MOBILE_VERIFY = "Verify Mobile Firmenkundenkarte"

    const val CONTACT_FORM = "Contact Form"

    const val CONTEXT_MENU = "Context Menu"

    const val COUPON = "Coupon"

    const val COUPON_LIST = "Coupon List"

    const val CUSTOMER_UPDATE_ADDRESS = "Update Address"

    /**
     * The value leaves out Address, so beyond Update it shares no prefix with
     * CUSTOMER_UPDATE_ADDRESS.
     */
    const val CUSTOMER_UPDATE_ADDRESS_CORRECTED = "Update Corrected"

    const val CUSTOMER_UPDATE_DOB = "Update Date Of Birth"

    const val CUSTOMER_UPDATE_INFO = "Update Personal Info"

    /**
     * Tracked as just Help; the Screen in the constant's name is not part of the value.
     */
    const val HELP_SCREEN = "Help"

    const val APP_UPDATE = "App Update Available"

    const val ABOUT_US = "About Us"

    /**
     * Tracked as About App, although the constant's name suggests a list.
     */
    const val APP_INFO_LIST = "About App"

    const val FAQ = "FAQ"

    const val IMPRINT = "Imprint"

    const val LICENSE = "License"

    const val LICENSE_LIST = "Licenses"

    const val PRIVACY_POLICY = "Privacy Policy"

    const val TERMS = "Terms"

    const val WEBSITE = "Website"

    const val LEAFLET = "Leaflet"

    const val LEAFLET_LIST = "Leaflet List"

    const val LOYALTY_CAMPAIGN = "Loyalty Campaign"

    const val LOYALTY_CAMPAIGN_FAQ = "Loyalty Campaign FAQ"

    const val LOYALTY_CAMPAIGN_LIST = "Loyalty Campaign List"

    const val LOYALTY_CAMPAIGN_PRIVACY_POLICY = "Loyalty Campaign Privacy Policy"

    const val PARTICIPATE_LOYALTY_CAMPAIGN = "Participate Loyalty Campaign"

    /**
     * This and the reward list below omit Campaign, unlike the other LOYALTY_CAMPAIGN_ values.
     */
    const val LOYALTY_CAMPAIGN_REWARD = "Loyalty Reward"

    const val LOYALTY_CAMPAIGN_REWARD_LIST = "Loyalty Reward List"

    const val LOYALTY_CAMPAIGN_TERMS = "Loyalty Campaign Terms"

    const val LOYALTY_CAMPAIGN_TRANSACTION = "Loyalty Campaign Transaction"

    const val LOYALTY_CAMPAIGN_TRANSACTION_LIST = "Loyalty Campaign Transaction List"

    const val MESSAGE = "Message"

    const val MESSAGE_LIST = "Message List"

    const val OFFER = "Offer"

    const val OFFER_LIST = "Offer List"

    const val PAYMENT_METHOD = "Payment Method"

    const val PAYMENT_METHOD_LIST = "Payment Method List"

    const val PAYMENT_METHOD_TRANSACTION_LIST = "Payment Method Transaction List"

    const val RECEIPT = "Receipt"

    const val RECEIPT_LIST = "Receipt List"

    const val RECIPE_BOOKMARK_LIST = "Recipe Bookmark List"

    const val RECIPE_CATEGORY = "Recipe Category"

    const val RECIPE_CATEGORY_LIST = "Recipe Category List"

    /**
     * Tracked with the word Featured instead of highlight.
     */
    const val RECIPE_HIGHLIGHT_LIST = "Featured Recipe List"

    const val RECIPE_LIST = "Recipe List"

    const val RECIPE = "Recipe"

    /**
     * Tracked as dark mode, not night mode.
     */
    const val SELECT_NIGHT_MODE = "Change Dark Mode"

    const val SLIDER_ITEM = "Slider Item"

    const val STORE = "Store"

    const val STORE_LIST = "Store List"

    const val STORE_LIST_MAP = "Store List Map"

    const val STORE_SUBSCRIPTION = "Store Subscription"

    const val SHOPPING_LIST_ADD = "Add Shopping List"

    const val SHOPPING_LIST_CLEAR = "Clear Shopping List"

    const val SHOPPING_LIST_ITEM_ADD = "Add Shopping List Item"

    const val SHOPPING_LIST_ITEM = "Shopping List Item"

    const val SHOPPING_LIST_ITEM_MENU = "Shopping List Item Menu"

    const val SHOPPING_LIST_SELECT = "Select Shopping List"

    const val SHOPPING_LIST_DELETE = "Delete Shopping List"

    /**
     * The value repeats List, as the name does, and stays distinct from SHOPPING_LIST.
     */
    const val SHOPPING_LIST_LIST = "Shopping List List"

    const val SHOPPING_LIST_UPDATE = "Update Shopping List"

    const val SHOPPING_LIST = "Shopping List"

    const val TRANSACTION = "Transaction"

    const val TRANSACTION_LIST = "Transaction List"

    /**
     * Tracked as a hint, which the constant's name does not say.
     */
    const val WIFI = "Wi-Fi Hint"

    const val APP_SETTINGS = "App Settings"

    const val MESSAGE_DIALOG = "Message Dialog"

    const val NEWS = "News"

    const val NEWS_LIST = "News List"

    const val NOTIFICATION = "Notification"

    const val NOTIFICATION_LIST = "Notification List"

    /**
     * Tracked as External URL, so it cannot be confused with the WEBSITE entry.
     */
    const val URL = "External URL"
}
