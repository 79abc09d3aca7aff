/*
 * Translates a tapped menu item into the Route it stands for by matching the item's resource id
 * against a fixed table, so the result can be handed to Navigation.navigate.
 */
package de.tortanix.bela.navigation

import android.view.MenuItem

import de.tortanix.bela.whitelabel.R

/**
 * Returns null for any id not listed, so callers must handle menu items that lead to no route.
 */
fun MenuItem.getRoute(): Route? {
    return when (itemId) {
        R.id.nav_home -> Route.Home
        R.id.nav_home_recipes -> Route.HomeRecipes
        R.id.nav_home_loyalty -> Route.HomeLoyaltyCampaigns
        R.id.nav_home_shopping_list -> Route.HomeShoppingList
        R.id.nav_home_offers -> Route.HomeLeaflets
        R.id.nav_login -> Route.Login
        R.id.nav_account -> Route.AccountDetails
        R.id.nav_logout -> Route.Logout
        R.id.nav_inbox -> Route.MessageList
        R.id.nav_payment_methods -> Route.PaymentMethodList
        R.id.nav_settings -> Route.Preferences
        R.id.nav_transactions -> Route.TransactionList
        R.id.nav_news -> Route.NewsList
        R.id.nav_stores -> Route.StoreList
        // Help and app info share one route: both items yield Route.InfoList.
        R.id.nav_help -> Route.InfoList
        R.id.nav_app_info -> Route.InfoList
        R.id.nav_website -> Route.Website
        R.id.nav_imprint -> Route.Imprint
        R.id.nav_privacy_policy -> Route.PrivacyPolicy
        R.id.nav_terms -> Route.Terms
        R.id.nav_licenses -> Route.LicenseList
        R.id.nav_faq -> Route.Faq
        R.id.nav_contact -> Route.Contact
        R.id.nav_recipe_bookmarks -> Route.RecipesBookmarkList
        R.id.nav_bbcc -> Route.CheckoutBelaBusinessClientCard
        else -> null
    }
}
