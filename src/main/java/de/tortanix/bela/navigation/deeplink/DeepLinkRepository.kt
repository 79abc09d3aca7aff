/*
 * Turns deep links into navigation routes. The UiText, String and Uri overloads narrow their input
 * step by step: text to string, string to Uri, Uri to DeepLink. All of them end in the DeepLink
 * overload, which maps the matched template to a Route. Any failed step returns null. So does a
 * template whose required code or path value is absent.
 */
package de.tortanix.bela.navigation.deeplink

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.bela.navigation.Route
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toString
import javax.inject.Inject

/**
 * The context only resolves UiText into a string.
 */
class DeepLinkRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    @Suppress("ComplexMethod", "CyclomaticComplexMethod")
    fun getRoute(deepLink: DeepLink): Route? {
        // The when is exhaustive over the enum, so each new entry needs a branch here. queryCode
        // branches return null without a code value, e.g. "/account/activate" with no "?code=".
        return when (deepLink.uri) {
            DeepLinkUri.HOME -> Route.Home
            DeepLinkUri.WEB_CONFIRM_EMAIL -> deepLink.queryCode?.let { Route.ConfirmEmail(it) }
            DeepLinkUri.WEB_RESET_PASSWORD -> deepLink.queryCode?.let { Route.SetPassword(it) }
            DeepLinkUri.WEB_ACTIVATE_ACCOUNT -> deepLink.queryCode?.let { Route.ActivateAccount(it) }
            DeepLinkUri.SETTINGS -> Route.Preferences
            DeepLinkUri.CONTACT -> Route.Contact
            DeepLinkUri.PRIVACY_POLICY -> Route.PrivacyPolicy
            DeepLinkUri.IMPRINT -> Route.Imprint
            DeepLinkUri.LICENSES -> Route.LicenseList
            DeepLinkUri.FAQ -> Route.Faq
            DeepLinkUri.TERMS -> Route.Terms
            DeepLinkUri.ACCOUNT -> Route.AccountDetails
            DeepLinkUri.LOGIN -> Route.Login
            DeepLinkUri.LOGOUT -> Route.Logout
            DeepLinkUri.SIGN_UP -> Route.SignUp
            DeepLinkUri.ACTIVATE_ACCOUNT -> deepLink.queryCode?.let { Route.ActivateAccount(it) }
            DeepLinkUri.UPDATE_CUSTOMER -> Route.UpdateCustomerData
            DeepLinkUri.UPDATE_CUSTOMER_ADDRESS -> Route.UpdateCustomerAddress
            DeepLinkUri.CHANGE_PASSWORD -> Route.UpdatePassword
            DeepLinkUri.RESET_PASSWORD -> Route.ResetPassword
            DeepLinkUri.SET_PASSWORD -> deepLink.queryCode?.let { Route.SetPassword(it) }
            DeepLinkUri.UPDATE_EMAIL -> Route.UpdateEmail
            DeepLinkUri.CONFIRM_EMAIL -> deepLink.queryCode?.let { Route.ConfirmEmail(it) }
            DeepLinkUri.UPDATE_MOBILE -> Route.UpdateMobile
            DeepLinkUri.TRANSACTIONS -> Route.TransactionList
            // For parsed links, id is the first placeholder value and already fits the ID pattern.
            // For example, "/account/transactions/42" gives TransactionDetails("42").
            DeepLinkUri.TRANSACTION_ID -> deepLink.id?.let { Route.TransactionDetails(it) }
            DeepLinkUri.RECEIPT_ID -> deepLink.id?.let { Route.ReceiptDetails(it) }
            DeepLinkUri.PAYMENT_METHODS -> Route.PaymentMethodList
            DeepLinkUri.PAYMENT_METHOD_ID -> deepLink.id?.let { Route.PaymentMethodDetails(it) }
            // The GUID is this template's only placeholder, so id is the payment method, not a
            // transaction.
            DeepLinkUri.PAYMENT_METHOD_TRANSACTIONS -> deepLink.id?.let { Route.PaymentMethodTransactionsList(it) }
            DeepLinkUri.COMPAT_LOYALTY_CAMPAIGNS -> Route.CampaignList
            // code is the same first path value as id.
            DeepLinkUri.COMPAT_LOYALTY_CAMPAIGN_BY_CODE -> deepLink.code?.let { Route.CampaignDetails(it) }
            // This older path carries the campaign code in the query, not the path.
            DeepLinkUri.COMPAT_DEFAULT_LOYALTY_CAMPAIGN -> deepLink.queryCode?.let { Route.CampaignDetails(it) }
            DeepLinkUri.CHECKOUT -> Route.Checkout
            DeepLinkUri.LOYALTY_CAMPAIGNS -> Route.CampaignList
            DeepLinkUri.LOYALTY_CAMPAIGN_CODE -> deepLink.code?.let { Route.CampaignDetails(it) }
            DeepLinkUri.LOYALTY_CAMPAIGN_CODE_REWARDS -> deepLink.code?.let { Route.CampaignRewardList(it) }
            DeepLinkUri.SHOPPING_LIST -> Route.HomeShoppingList
            DeepLinkUri.STORES -> Route.StoreList
            DeepLinkUri.STORE_ID -> deepLink.id?.let { Route.StoreDetails(it) }
            DeepLinkUri.NEWS -> Route.NewsList
            DeepLinkUri.NEWS_ID -> deepLink.id?.let { Route.NewsDetails(it) }
            DeepLinkUri.COUPONS -> Route.CouponPager(null)
            DeepLinkUri.COUPON_ID -> deepLink.id?.let { Route.CouponDetails(it) }
            DeepLinkUri.OFFERS -> Route.OfferPager(null)
            DeepLinkUri.OFFER_ID -> deepLink.id?.let { Route.OfferDetails(it) }
            DeepLinkUri.LEAFLETS -> Route.HomeLeaflets
            DeepLinkUri.RECIPES -> Route.HomeRecipes
            DeepLinkUri.RECIPE_ID -> deepLink.id?.let { Route.RecipeDetails(it) }
            // Categories and featured recipes open the same route as /recipes.
            DeepLinkUri.RECIPE_CATEGORIES -> Route.HomeRecipes
            DeepLinkUri.RECIPE_CATEGORY_ID -> deepLink.id?.let { Route.RecipeCategoryDetails(it) }
            DeepLinkUri.FEATURED_RECIPES -> Route.HomeRecipes
            DeepLinkUri.FAVORITE_RECIPES -> Route.RecipesBookmarkList
            // with brings the bcc DeepLink object's code extension on the query map into scope. A
            // null code gives no route.
            DeepLinkUri.BELA_BUSINESS_CLIENT_CARD -> with(de.tortanix.bela.bcc.feature.util.DeepLink) { deepLink.query.code }
                ?.let { Route.AddBelaBusinessClientCard(it) }
        }
    }

    fun getRoute(url: String): Route? {
        // A string matching no template passes here and is rejected by parseDeepLink in the Uri
        // overload.
        val uri = Uri.parse(url) ?: return null
        return getRoute(uri)
    }

    fun getRoute(uri: Uri): Route? {
        val deepLink = uri.parseDeepLink() ?: return null
        return getRoute(deepLink)
    }

    fun getRoute(text: UiText): Route? {
        // The text is resolved with the application context, then handled as a URL.
        return getRoute(text.toString(context))
    }
}
