/*
 * Declares the closed set of navigation destinations as one sealed interface whose nested members
 * each stand for a screen or an outside action such as a phone call or an email. Parameterless
 * destinations are data objects, so each is a single instance that compares equal to itself.
 * Destinations that need input are data classes holding ids, codes, tokens or whole domain
 * objects. Their equality and copies come from those values.
 */
package de.tortanix.bela.navigation

import de.tortanix.license.domain.model.License
import de.tortanix.slider.domain.model.SliderItem
import de.tortanix.web.domain.model.WebContent
import de.tortanix.whitelabel.domain.model.SortingOrder

/**
 * Sealed, so every implementation is known at compile time and a `when` over Route with no else
 * branch must handle each member; adding a member makes such `when`s fail to compile until
 * handled.
 */
sealed interface Route {

    /**
     * Carries a full WebContent value rather than a plain address string.
     */
    data class Url(val content: WebContent) : Route

    data object SignUp : Route
    data object Login : Route
    data object Logout : Route
    data object DeleteAccount : Route
    data object Website : Route
    data object Home : Route
    data object AccountDetails : Route
    data object AcceptTerms : Route

    data object ResetPassword : Route
    /**
     * Two ConfirmEmail routes with the same code are equal, since data class equality compares the
     * constructor properties.
     */
    data class ConfirmEmail(val code: String) : Route
    data object ConfirmMobile : Route
    data object UpdateMobile : Route
    data object UpdateEmail : Route
    data object UpdatePassword : Route
    data object UpdateCustomerAddress : Route
    data object UpdateCustomerData : Route
    data class AskSecurityQuestion(val securityQuestion: String) : Route

    data object Terms : Route
    data class SetPassword(val code: String) : Route
    data class ActivateAccount(val code: String) : Route
    /**
     * The token is the only state this route carries.
     */
    data class LoginTooManyDevices(val token: String) : Route

    data object AboutUs : Route
    data object Preferences : Route
    data object StoreList : Route
    data class StoreDetails(val id: String) : Route
    data object Imprint : Route
    data object PrivacyPolicy : Route
    data object Contact : Route
    data object InfoList : Route
    data object Faq : Route

    data object Checkout : Route
    data object CheckoutCoupons : Route
    /**
     * Both fields take part in equality, so CheckoutPaymentMethod("7", true) and
     * CheckoutPaymentMethod("7", false) are different routes.
     */
    data class CheckoutPaymentMethod(val id: String, val authorized: Boolean) : Route
    data class CheckoutExternalPaymentMethod(val authorized: Boolean) : Route

    data object PaymentMethodList : Route
    data class PaymentMethodDetails(val id: String) : Route
    data class PaymentMethodTransactionsList(val id : String) : Route
    data class RenamePaymentMethod(val id: String) : Route
    data class ActivatePaymentMethod(val id: String) : Route
    data object AddPaymentMethod : Route
    data class AddSepa(val code: String) : Route
    data class AddCard(val code: String) : Route
    data class DeletePaymentMethod(val id: String) : Route
    data class TransactionReturnCode(val code: String) : Route
    data object TransactionList : Route
    data class TransactionDetails(val id: String) : Route
    data class ReceiptDetails(val id: String) : Route

    data class AddCreditCard(val code : String) : Route

    data class AddBelaBusinessClientCard(val code : String) : Route
    /**
     * The number is nullable but has no default, so callers must pass null explicitly when there
     * is no number.
     */
    data class AddMobileBelaBusinessClientCard(val mobileNumber : String?) : Route
    data class ConfirmMobileBelaBusinessClientCard(val mobileNumber : String) : Route
    data object CheckoutBelaBusinessClientCard : Route
    data object SetCardBelaBusinessClientCardHolder : Route

    // Apply Credit Rating
    data object ApplyCreditRating : Route

    /**
     * The index defaults to 0, so OfferPager() equals OfferPager(0), while OfferPager(null) is a
     * distinct value.
     */
    data class OfferPager(val index : Int? = 0) : Route
    data class OfferDetails(val id: String) : Route
    data class LeafletDetails(val id: String) : Route

    data object HomeLeaflets : Route
    data object HomeRecipes : Route
    data object HomeLoyaltyCampaigns : Route
    data object HomeShoppingList : Route

    data object SubscribeStore : Route
    /**
     * Holds the whole SliderItem instead of an id, so the destination gets the item as it was when
     * the route was built.
     */
    data class SliderItemDetails(val item : SliderItem) : Route
    data object PlayStore : Route

    data object RecipesBookmarkList : Route
    data class RecipeCategoryDetails(val id : String) : Route
    data class RecipeDetails(val id : String) : Route

    data object MessageList : Route
    data class MessageDetails(val id: String) : Route

    data object AppSettings : Route
    data object SelectNightMode : Route

    /**
     * Like SliderItemDetails, this carries the full License object.
     */
    data class LicenseDetails(val license: License) : Route
    data object LicenseList : Route
    data object LocationSettings : Route

    data object ShoppingList : Route
    data class ShoppingListDetails(val id : String) : Route
    data class ShoppingListItemDetails(val id : String) : Route

    // System
    data class SystemPhoneCallApp(val number: String) : Route
    data class SystemEmailApp(val email: String) : Route
    /**
     * Defaults to null when no channel is given.
     */
    data class SystemNotificationSettings(val channel : String? = null) : Route

    // Campaign
    data object CampaignList : Route
    data class CampaignDetails(val code: String) : Route
    data class CampaignTerms(val code: String) : Route
    data class CampaignRewardList(val code: String) : Route
    data class CampaignDataPrivacy(val code: String) : Route
    /**
     * Keyed by id, unlike the other campaign routes, which take a code.
     */
    data class CampaignTransactionList(val id: String) : Route

    // News
    data object NewsList : Route
    data class NewsDetails(val id: String) : Route

    /**
     * Carries the choices as a list, and nothing here prevents an empty list.
     */
    data class SelectSortingOrder(val sortingOrders: List<SortingOrder>) : Route

    data object AddShoppingListItem : Route

    /**
     * Uses the same default-to-0 index rule as OfferPager.
     */
    data class CouponPager(val index : Int? = 0) : Route
    data class CouponDetails(val id : String) : Route
}
