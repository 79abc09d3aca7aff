/*
 * Turns each navigation Route into one concrete action for the whitelabel activity: showing a
 * fragment or dialog, starting MainActivity on a chosen home menu item, or opening a system
 * activity such as the Play Store, the dialer, an email app or a settings screen. Every request
 * enters through navigate, which runs the routing in the activity's lifecycleScope so that
 * suspending checks like checkout can run, and turns exceptions into a log entry plus a toast.
 * Account, wallet and payment screens are handed to the Driver's authorize together with the
 * Authentication level they need, and some sensitive screens add a biometric prompt inside that.
 * URL routes first ask the deep link repository for a matching Route and send it back through
 * navigate, falling back to an in-app web view. When onUnauthorized is called with Authenticated,
 * the login screen is opened.
 */
package de.tortanix.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope

import de.tortanix.app.components.AbstractAppActivity
import de.tortanix.app.ui.message.Toast
import de.tortanix.bela.components.WhitelabelActivity
import de.tortanix.bela.di.entrypoint.apiClient
import de.tortanix.bela.di.entrypoint.deepLinkRepository
import de.tortanix.bela.di.entrypoint.infoRepository
import de.tortanix.bela.main.feature.putMenuItemId
import de.tortanix.bela.navigation.Driver
import de.tortanix.bela.navigation.Navigation
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.presentation.bbcc.AddCardFragment
import de.tortanix.bela.presentation.bbcc.AddMobileFragment
import de.tortanix.bela.presentation.bbcc.CardHolderFragment
import de.tortanix.bela.presentation.bbcc.CodeFragment
import de.tortanix.bela.presentation.bbcc.VerifyMobileCodeFragment
import de.tortanix.bela.presentation.campaign.CampaignDetailFragment
import de.tortanix.bela.presentation.campaign.CampaignTransactionListFragment
import de.tortanix.bela.presentation.campaign.RewardListFragment
import de.tortanix.bela.presentation.coupon.CouponPagerFragment
import de.tortanix.bela.presentation.info.AboutUsFragment
import de.tortanix.bela.presentation.info.ContactFormFragment
import de.tortanix.bela.presentation.info.FaqFragment
import de.tortanix.bela.presentation.info.ImprintFragment
import de.tortanix.bela.presentation.info.InfoListFragment
import de.tortanix.bela.presentation.info.LicenseDetailFragment
import de.tortanix.bela.presentation.info.LicenseListFragment
import de.tortanix.bela.presentation.info.PrivacyPolicyFragment
import de.tortanix.bela.presentation.info.TermsFragment
import de.tortanix.bela.presentation.info.WebsiteFragment
import de.tortanix.bela.presentation.leaflet.LeafletPagerFragment
import de.tortanix.bela.presentation.merchant.StoreDetailsFragment
import de.tortanix.bela.presentation.merchant.StoreListFragment
import de.tortanix.bela.presentation.merchant.SubscribeStoreFragment
import de.tortanix.bela.presentation.message.MessageDetailsFragment
import de.tortanix.bela.presentation.message.MessageListFragment
import de.tortanix.bela.presentation.news.NewsDetailFragment
import de.tortanix.bela.presentation.news.NewsListFragment
import de.tortanix.bela.presentation.offer.OfferPagerFragment
import de.tortanix.bela.presentation.preferences.NightModeDialog
import de.tortanix.bela.presentation.preferences.SettingsFragment
import de.tortanix.bela.presentation.preferences.SortingOrderDialog
import de.tortanix.bela.presentation.recipe.RecipeBookmarkListFragment
import de.tortanix.bela.presentation.recipe.RecipeByCategoryListFragment
import de.tortanix.bela.presentation.recipe.RecipeDetailFragment
import de.tortanix.bela.presentation.shoppinglist.AddItemFragment
import de.tortanix.bela.presentation.shoppinglist.ItemDetailFragment
import de.tortanix.bela.presentation.shoppinglist.ShoppingListFragment
import de.tortanix.bela.presentation.user.AcceptTermsFragment
import de.tortanix.bela.presentation.user.AccountDetailsFragment
import de.tortanix.bela.presentation.user.ActivateAccountFragment
import de.tortanix.bela.presentation.user.ConfirmEmailFragment
import de.tortanix.bela.presentation.user.ConfirmMobileFragment
import de.tortanix.bela.presentation.user.DeleteAccountFragment
import de.tortanix.bela.presentation.user.DeviceListFragment
import de.tortanix.bela.presentation.user.LoginFragment
import de.tortanix.bela.presentation.user.LogoutFragment
import de.tortanix.bela.presentation.user.ResetPasswordFragment
import de.tortanix.bela.presentation.user.SecurityQuestionFragment
import de.tortanix.bela.presentation.user.SetPasswordFragment
import de.tortanix.bela.presentation.user.SignUpFragment
import de.tortanix.bela.presentation.user.UpdateAddressFragment
import de.tortanix.bela.presentation.user.UpdateEmailFragment
import de.tortanix.bela.presentation.user.UpdateMobileFragment
import de.tortanix.bela.presentation.user.UpdatePasswordFragment
import de.tortanix.bela.presentation.user.UpdateUserFragment
import de.tortanix.bela.presentation.wallet.checkout.CouponCodeFragment
import de.tortanix.bela.presentation.wallet.checkout.PaymentCodeFragment
import de.tortanix.bela.presentation.wallet.checkout.ReturnCodeFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.ActivateSepaFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.AddSepaFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.ApplyCreditRatingFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.CheckoutPaymentMethodFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.DeletePaymentMethodFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.PaymentMethodDetailFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.PaymentMethodListFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.RenamePaymentMethodFragment
import de.tortanix.bela.presentation.wallet.paymentmethod.SupportedPaymentMethodListFragment
import de.tortanix.bela.presentation.wallet.transaction.ReceiptDetailsFragment
import de.tortanix.bela.presentation.wallet.transaction.TransactionDetailsFragment
import de.tortanix.bela.presentation.wallet.transaction.TransactionListFragment
import de.tortanix.bela.presentation.web.WebViewFragment
import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.license.domain.model.License
import de.tortanix.log.log
import de.tortanix.slider.domain.model.SliderItem
import de.tortanix.ui.text.toUiText
import de.tortanix.web.domain.model.WebContent
import de.tortanix.whitelabel.domain.model.Authentication
import de.tortanix.whitelabel.domain.model.SortingOrder

import kotlinx.coroutines.launch

/**
 * The constructor casts the WhitelabelActivity to AbstractAppActivity for the Driver superclass,
 * so any activity passed in must also be an AbstractAppActivity, or construction fails with a
 * ClassCastException.
 */
internal class NavigationImpl(activity: WhitelabelActivity) :
    Driver(activity as AbstractAppActivity, activity.apiClient),
    Navigation {
    /**
     * Fire-and-forget entry point that returns at once. The routing runs in a coroutine tied to
     * the activity lifecycle, so work still pending when the activity is destroyed is cancelled
     * with it.
     */
    override fun navigate(route: Route) {
        activity.lifecycleScope.launch {
            try {
                navigateAsync(route)
            } catch (e: Exception) {
                // The reporting is guarded on its own, so a failure while logging or sending the
                // toast cannot escape the coroutine and is logged against the activity instead.
                try {
                    log.warning(e)
                    sendMessage(Toast(de.tortanix.web.R.string.error_occurred))
                } catch (t: Throwable) {
                    t.log(activity)
                }
            } catch (t: Throwable) {
                t.log(activity)
            }
        }
    }

    /**
     * Each Route subtype maps to exactly one private helper, and only the data that helper needs
     * is pulled out of the route (an id, a code, an index, a flag or a whole model). Several
     * routes reuse the same screen with different arguments, for example
     * PaymentMethodTransactionsList opens the transaction list filtered by one payment method, and
     * CampaignList ends up in the home screen's loyalty tab.
     */
    private suspend fun navigateAsync(route: Route) {
        when (route) {
            is Route.Website -> website()
            is Route.AboutUs -> aboutUs()
            is Route.AcceptTerms -> acceptTerms()
            is Route.AccountDetails -> accountDetails()
            is Route.ConfirmMobile -> confirmMobile()
            is Route.Checkout -> checkout()
            is Route.CheckoutCoupons -> checkoutCoupons()
            is Route.Contact -> contact()
            is Route.DeleteAccount -> deleteAccount()
            is Route.Faq -> faq()
            is Route.Home -> home()
            is Route.HomeLeaflets -> homeLeaflets()
            is Route.HomeLoyaltyCampaigns -> homeLoyaltyCampaigns()
            is Route.HomeRecipes -> homeRecipes()
            is Route.HomeShoppingList -> homeShoppingList()
            is Route.Imprint -> imprint()
            is Route.InfoList -> infoList()
            is Route.Login -> login()
            is Route.Logout -> logout()
            is Route.AddPaymentMethod -> addPaymentMethod()
            is Route.PaymentMethodList -> paymentMethodList()
            is Route.CampaignList -> campaignList()
            is Route.CouponPager -> coupons(route.index)
            is Route.OfferPager -> offerList(route.index)
            is Route.CouponDetails -> couponDetails(route.id)
            is Route.OfferDetails -> offerDetails(route.id)
            is Route.Preferences -> preferences()
            is Route.AddShoppingListItem -> addShoppingListItem()
            is Route.ShoppingList -> shoppingList()
            is Route.PrivacyPolicy -> privacyPolicy()
            is Route.RecipesBookmarkList -> recipesBookmarkList()
            is Route.ResetPassword -> resetPassword()
            is Route.SetPassword -> setPassword(route.code)
            is Route.SelectNightMode -> selectNightMode()
            is Route.SelectSortingOrder -> selectSortingOrder(route.sortingOrders)
            is Route.SignUp -> signUp()
            is Route.StoreList -> storeList()
            is Route.StoreDetails -> storeDetails(route.id)
            is Route.SubscribeStore -> subscribeStore()
            is Route.Terms -> terms()
            is Route.TransactionList -> transactionList()
            is Route.MessageList -> messageList()
            is Route.LicenseList -> licenseList()
            is Route.UpdateCustomerAddress -> updateCustomerAddress()
            is Route.UpdateCustomerData -> updateCustomerData()
            is Route.UpdateEmail -> updateEmail()
            is Route.UpdateMobile -> updateMobile()
            is Route.UpdatePassword -> updatePassword()
            is Route.ActivatePaymentMethod -> activatePaymentMethod(route.id)
            is Route.AddCreditCard -> addCreditCard(route.code)
            is Route.AddSepa -> addSepa(route.code)
            is Route.PaymentMethodDetails -> paymentMethodDetails(route.id)
            is Route.CampaignDetails -> campaignDetails(route.code)
            is Route.CampaignRewardList -> campaignRewardList(route.code)
            is Route.CampaignTransactionList -> campaignTransactionList(route.id)
            is Route.CampaignTerms -> campaignTerms(route.code)
            is Route.CampaignDataPrivacy -> campaignDataPrivacy(route.code)
            is Route.CheckoutPaymentMethod -> checkoutPaymentMethod(route.id, route.authorized)
            is Route.CheckoutExternalPaymentMethod -> checkoutExternalPaymentMethod(route.authorized)
            is Route.DeletePaymentMethod -> deletePaymentMethod(route.id)
            is Route.LeafletDetails -> leafletDetails(route.id)
            is Route.NewsDetails -> newsDetails(route.id)
            is Route.NewsList -> newsList()
            is Route.RecipeCategoryDetails -> recipeCategoryDetails(route.id)
            is Route.ShoppingListDetails -> shoppingListDetails(route.id)
            is Route.ShoppingListItemDetails -> shoppingListItemDetails(route.id)
            is Route.Url -> url(route.content)
            is Route.PlayStore -> playStore()
            is Route.RecipeDetails -> recipeDetails(route.id)
            is Route.MessageDetails -> messageDetails(route.id)
            is Route.LicenseDetails -> licenseDetails(route.license)
            is Route.ConfirmEmail -> confirmEmail(route.code)
            is Route.AppSettings -> systemAppSettings()
            is Route.ActivateAccount -> activateAccount(route.code)
            is Route.LocationSettings -> locationSettings()
            is Route.SystemNotificationSettings -> systemAppNotificationSettings(route.channel)
            is Route.SystemEmailApp -> systemEmailApp(route.email)
            is Route.SystemPhoneCallApp -> systemPhoneApp(route.number)
            is Route.RenamePaymentMethod -> renamePaymentMethod(route.id)
            is Route.TransactionDetails -> transactionDetails(route.id)
            is Route.ReceiptDetails -> receiptDetails(route.id)
            is Route.TransactionReturnCode -> transactionReturnCode(route.code)
            is Route.PaymentMethodTransactionsList -> paymentMethodTransactionsDetails(route.id)
            is Route.ApplyCreditRating -> applyCreditRating()
            is Route.SliderItemDetails -> sliderItemDetails(route.item)
            is Route.AddBelaBusinessClientCard -> addBelaBusinessClientCard(route.code)
            is Route.CheckoutBelaBusinessClientCard -> checkoutBelaBusinessClientCard()
            is Route.AddCard -> addCard(route.code)
            is Route.SetCardBelaBusinessClientCardHolder -> setCardBelaBusinessClientCardHolder()
            is Route.AddMobileBelaBusinessClientCard -> addMobileBelaBusinessClientCard(route.mobileNumber)
            is Route.ConfirmMobileBelaBusinessClientCard -> confirmMobileBelaBusinessClientCard(route.mobileNumber)
            is Route.AskSecurityQuestion -> askSecurityQuestion(route.securityQuestion)
            is Route.LoginTooManyDevices -> loginTooManyDevices(route.token)
        }
    }

    /**
     * The home routes do not show a fragment; each one starts MainActivity with the resource id of
     * the home menu item it should select.
     */
    private fun home() = navigateHome(de.tortanix.bela.R.id.nav_home)
    private fun homeLoyaltyCampaigns() = navigateHome(de.tortanix.bela.R.id.nav_home_loyalty)
    private fun homeRecipes() = navigateHome(de.tortanix.bela.R.id.nav_home_recipes)
    private fun homeLeaflets() = navigateHome(de.tortanix.bela.R.id.nav_home_offers)
    private fun homeShoppingList() = navigateHome(de.tortanix.bela.R.id.nav_home_shopping_list)

    /**
     * Uses the activity's own startActivity with an explicit Intent for MainActivity; the menu
     * item id travels as an extra written by putMenuItemId and is read back by the code that
     * handles that intent.
     */
    private fun navigateHome(@IdRes menuItemId: Int) {
        activity.startActivity(Intent(activity, MainActivity::class.java).also {
            it.putMenuItemId(menuItemId)
        })
    }

    /**
     * Defaults to the app's own package name from the info repository, so the PlayStore route
     * opens this app's store page.
     */
    private fun playStore(packageName: String = info.packageName) {
        try {
            // The market scheme is tried first. It needs an installed store app, and when none can
            // handle it an ActivityNotFoundException leads to the web URL for the same package.
            openPlayStoreActivity(packageName)
        } catch (e: ActivityNotFoundException) {
            openPlayStoreActivityCompat(packageName)
        }
    }

    private fun openPlayStoreActivity(packageName: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
            )
        )
    }

    /**
     * Same details page as an https link, which a browser can open when no store app is installed;
     * if neither can be handled, the exception reaches the handler in navigate.
     */
    private fun openPlayStoreActivityCompat(packageName: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }

    /**
     * ACTION_DIAL only pre-fills the number in a dialer and does not place the call, so no phone
     * call permission is involved. The chooser, titled with the phone string resource, lets the
     * user pick among dialer apps.
     */
    private fun systemPhoneApp(number: String) {
        startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:$number")
                ), getString(de.tortanix.bela.R.string.phone)
            )
        )
    }

    /**
     * ACTION_SENDTO with a bare mailto Uri restricts the candidates to email apps, while the
     * recipient goes into EXTRA_EMAIL as a single-element array, because that extra holds an array
     * of addresses.
     */
    private fun systemEmailApp(email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(
                Intent.EXTRA_EMAIL, arrayOf(email)
            )
        }.also {
            // Resolving first means that with no email app installed nothing happens and no
            // exception is raised, unlike the other system intents here, which rely on the
            // caller's error handling.
            if (it.resolveActivity(packageManager) != null) {
                startActivity(it)
            }
        }
    }

    /**
     * Opens the system's app details page, where the user can change this app's permissions.
     */
    private fun systemAppSettings() {
        startActivity(Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        ).apply {
            // The package Uri, such as package:com.example.app, tells the details screen which app
            // to show; the name comes from the running activity, not from the info repository.
            data = Uri.fromParts("package", activity.packageName, null)
        })
    }

    /**
     * Tries the system location settings first and, if no activity handles that action, falls back
     * to this app's details page.
     */
    private fun locationSettings() {
        try {
            systemAppLocationSettings()
        } catch (e: ActivityNotFoundException) {
            systemAppSettings()
        }
    }

    private fun systemAppLocationSettings() {
        startActivity(Intent(
            Settings.ACTION_LOCATION_SOURCE_SETTINGS
        ))
    }

    /**
     * Builds one intent whose action and extras depend on the API level: a specific channel's
     * settings when a channel id is given on Android O and later, otherwise the app-wide
     * notification settings.
     */
    private fun systemAppNotificationSettings(channel: String?) {
        startActivity(Intent().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android P and later the intent also gets FLAG_ACTIVITY_NEW_TASK, so the
                // settings screen starts in its own task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // A null channel means the app-wide page; a non-null one must be the id of a
                // notification channel created by this app for the channel page to find it.
                if (channel != null) {
                    action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_CHANNEL_ID, channel)
                } else {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                }
                // Both O and later actions identify the app by package name through
                // EXTRA_APP_PACKAGE.
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                // Below Android O the same action string is used, but the package and uid are
                // passed under plain string keys instead of the Settings constants.
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            }
        })
    }

    // Authentication

    private fun signUp() = authorize(Authentication.Anonymous) {
        showFragment(SignUpFragment())
    }

    private fun activateAccount(code: String) = authorize(Authentication.Anonymous) {
        showFragment(ActivateAccountFragment.newInstance(code))
    }

    /**
     * Sign-up, activation, login, device list, password reset and set password all ask for
     * Authentication.Anonymous, since they belong to a user who is not yet signed in.
     */
    private fun login() = authorize(Authentication.Anonymous) {
        showFragment(LoginFragment())
    }

    /**
     * The token from the too-many-devices login route is handed on to the device list so that it
     * can continue the login.
     */
    private fun loginTooManyDevices(token: String) = authorize(Authentication.Anonymous) {
        showFragment(DeviceListFragment.newInstance(token))
    }

    /**
     * Account management screens from logout onward ask for Authentication.Authenticated, so they
     * need a signed-in user.
     */
    private fun logout() = authorize(Authentication.Authenticated) {
        showFragment(LogoutFragment())
    }

    /**
     * Two gates in sequence: the block first needs an authenticated user, and then the details
     * screen is shown only inside the biometric prompt callback.
     */
    private fun accountDetails() = authorize(Authentication.Authenticated) {
        authorizeWithBiometricPrompt {
            showFragment(AccountDetailsFragment())
        }
    }

    /**
     * Accepting terms, answering the security question and confirming an email are shown without
     * any authorize check, so they open in either login state.
     */
    private fun acceptTerms() = showFragment(AcceptTermsFragment())

    private fun deleteAccount() = authorize(Authentication.Authenticated) {
        showFragment(DeleteAccountFragment())
    }

    private fun updateCustomerData() = authorize(Authentication.Authenticated) {
        showFragment(UpdateUserFragment())
    }

    private fun updateCustomerAddress() = authorize(Authentication.Authenticated) {
        showFragment(UpdateAddressFragment())
    }

    private fun resetPassword() = authorize(Authentication.Anonymous) {
        showFragment(ResetPasswordFragment())
    }

    private fun setPassword(code: String) =
        authorize(Authentication.Anonymous) {
            showFragment(SetPasswordFragment.newInstance(code))
        }

    private fun updatePassword() = authorize(Authentication.Authenticated) {
        showFragment(UpdatePasswordFragment())
    }

    private fun askSecurityQuestion(securityQuestion: String) =
        showFragment(SecurityQuestionFragment.newInstance(securityQuestion))

    private fun updateEmail() = authorize(Authentication.Authenticated) {
        showFragment(UpdateEmailFragment())
    }

    private fun confirmEmail(code: String) =
        showFragment(ConfirmEmailFragment.newInstance(code))

    private fun updateMobile() = authorize(Authentication.Authenticated) {
        showFragment(UpdateMobileFragment())
    }

    private fun confirmMobile() = authorize(Authentication.Authenticated) {
        showFragment(ConfirmMobileFragment())
    }

    /**
     * The transaction list goes through the same authenticated plus biometric gate as account
     * details, while the single transaction, receipt and return code screens below only need
     * authentication.
     */
    private fun transactionList() = authorize(Authentication.Authenticated) {
        authorizeWithBiometricPrompt {
            showFragment(TransactionListFragment())
        }
    }

    private fun transactionDetails(id: String) = authorize(Authentication.Authenticated) {
        showFragment(TransactionDetailsFragment.newInstance(id))
    }

    private fun receiptDetails(id: String) = authorize(Authentication.Authenticated) {
        showFragment(ReceiptDetailsFragment.newInstance(id))
    }

    private fun transactionReturnCode(code: String) = authorize(Authentication.Authenticated) {
        showFragment(ReturnCodeFragment.newInstance(code))
    }

    /**
     * The payment method list is behind both the authentication and the biometric gate, while
     * adding, showing, activating, deleting or renaming a single method only needs authentication.
     */
    private fun paymentMethodList() = authorize(Authentication.Authenticated) {
        authorizeWithBiometricPrompt {
            showFragment(PaymentMethodListFragment())
        }
    }

    private fun addPaymentMethod() = authorize(Authentication.Authenticated) {
        showFragment(SupportedPaymentMethodListFragment())
    }

    private fun addSepa(code: String) = authorize(Authentication.Authenticated) {
        showFragment(AddSepaFragment.newInstance(code))
    }

    private fun applyCreditRating() = authorize(Authentication.Authenticated) {
        showFragment(ApplyCreditRatingFragment.newInstance())
    }

    private fun addCreditCard(code: String) = authorize(Authentication.Authenticated) {
        TODO("Implement this in future release")
    }

    private fun addCard(code: String) = authorize(Authentication.Authenticated) {
        TODO("Implement this in future release")
    }

    private fun paymentMethodDetails(paymentMethodId: String) =
        authorize(Authentication.Authenticated) {
            showFragment(PaymentMethodDetailFragment.newInstance(paymentMethodId))
        }

    private fun activatePaymentMethod(paymentMethodId: String) =
        authorize(Authentication.Authenticated) {
            showFragment(ActivateSepaFragment.newInstance(paymentMethodId))
        }

    private fun deletePaymentMethod(paymentMethodId: String) =
        authorize(Authentication.Authenticated) {
            showFragment(DeletePaymentMethodFragment.newInstance(paymentMethodId))
        }

    private fun renamePaymentMethod(paymentMethodId: String) =
        authorize(Authentication.Authenticated) {
            showFragment(RenamePaymentMethodFragment.newInstance(paymentMethodId))
        }

    /**
     * Reuses the transaction list screen, created with a payment method id instead of the
     * no-argument constructor used by transactionList.
     */
    private fun paymentMethodTransactionsDetails(paymentMethodId: String) =
        authorize(Authentication.Authenticated) {
            showFragment(TransactionListFragment.newInstance(paymentMethodId))
        }

    /**
     * The authorized flag lets a caller skip the authorize step. With true the payment code screen
     * is shown at once; with false the same lambda runs only through authorize with Authenticated.
     */
    private fun checkoutPaymentMethod(paymentMethodId: String, authorized: Boolean) {
        val checkout = {
            showFragment(PaymentCodeFragment.newInstance(paymentMethodId))
        }
        if (authorized) {
            checkout()
        } else {
            authorize(Authentication.Authenticated) {
                checkout()
            }
        }
    }

    /**
     * Wrapped in authorize with Authenticated as a whole; inside it, the authorized flag again
     * chooses between showing the payment code screen at once and passing it through a further
     * authorize call.
     */
    private fun checkoutExternalPaymentMethod(authorized: Boolean) =
        authorize(Authentication.Authenticated) {
            val checkout = {
                showFragment(PaymentCodeFragment())
            }
            if (authorized) {
                checkout()
            } else {
                authorize(Authentication.Authenticated) {
                    checkout()
                }
            }
        }

    /**
     * Branches on the login state at the moment of navigation: a signed-in user gets the biometric
     * prompt and then the payment method picker for checkout, while anyone else is sent to the
     * coupon code screen.
     */
    private suspend fun checkout() = if (isAuthenticated()) {
        authorizeWithBiometricPrompt {
            showFragment(CheckoutPaymentMethodFragment())
        }
    } else {
        checkoutCoupons()
    }

    /**
     * Coupon checkout needs no authentication, which is why it also serves as the anonymous
     * fallback in checkout.
     */
    private fun checkoutCoupons() = showFragment(CouponCodeFragment.newInstance())

    /**
     * Campaigns have no separate list screen; the route selects the loyalty tab on the home
     * screen.
     */
    private fun campaignList() = homeLoyaltyCampaigns()

    private fun campaignDetails(code: String) =
        showFragment(CampaignDetailFragment.newInstance(code))

    private fun campaignRewardList(code: String) =
        showFragment(RewardListFragment.newInstance(code))

    private fun campaignTransactionList(code: String) =
        authorize(Authentication.Authenticated) {
            showFragment(CampaignTransactionListFragment.newInstance(code))
        }

    private fun campaignTerms(code: String): Nothing =
        TODO("Implement this in future release")

    private fun campaignDataPrivacy(code: String): Nothing =
        TODO("Implement this in future release")

    private fun shoppingListDetails(code: String): Nothing =
        TODO("Implement this in future release")

    private fun shoppingListItemDetails(code: String) = showFragment(ItemDetailFragment.newInstance(code))

    private fun addShoppingListItem() = showFragment(AddItemFragment())

    private fun shoppingList() = showFragment(ShoppingListFragment())

    private fun storeList() = showFragment(StoreListFragment())

    private fun storeDetails(code: String) = showFragment(StoreDetailsFragment.newInstance(code))

    private fun subscribeStore() = showFragment(SubscribeStoreFragment())

    private fun newsList() = showFragment(NewsListFragment())

    private fun newsDetails(code: String) = showFragment(NewsDetailFragment.newInstance(code))

    /**
     * A null position is passed through to the pager as is; a number picks the page to open with.
     */
    private fun coupons(position: Int?) = showFragment(CouponPagerFragment.newInstance(position))

    private fun couponDetails(code: String): Nothing = TODO("Implement this in future release")

    private fun offerList(position: Int?) = showFragment(OfferPagerFragment.newInstance(position))

    private fun offerDetails(code: String): Nothing = TODO("Implement this in future release")

    /**
     * Slider items without a URL do nothing. Otherwise the title and URL are wrapped as UI text
     * and handled like any Url route, so the link may open an in-app screen through the deep link
     * repository.
     */
    private fun sliderItemDetails(sliderItem: SliderItem) = sliderItem.url?.let {
        url(WebContent(sliderItem.title.toUiText(), it.toUiText()))
    }

    private fun leafletDetails(code: String) = showFragment(LeafletPagerFragment.newInstance(code))

    // Recipes
    private fun recipeDetails(code: String) = showFragment(RecipeDetailFragment.newInstance(code))

    private fun recipeCategoryDetails(code: String) =
        showFragment(RecipeByCategoryListFragment.newInstance(code))

    private fun recipesBookmarkList() = showFragment(RecipeBookmarkListFragment())

    // Settings
    private fun selectSortingOrder(sortingOrders: List<SortingOrder>) =
        showFragment(SortingOrderDialog.newInstance(sortingOrders))

    private fun selectNightMode() = showFragment(NightModeDialog())

    private fun preferences() = showFragment(SettingsFragment())

    // Info
    private fun contact() = showFragment(ContactFormFragment.newInstance(info.contactForm))

    private fun imprint() = showFragment(ImprintFragment.newInstance(info.imprint))

    private fun infoList() = showFragment(InfoListFragment())

    private fun aboutUs() =
        showFragment(AboutUsFragment.newInstance(info.aboutUs))

    private fun website() =
        showFragment(WebsiteFragment.newInstance(info.website))

    private fun privacyPolicy() =
        showFragment(PrivacyPolicyFragment.newInstance(info.privacyPolicy))

    private fun faq() =
        showFragment(FaqFragment.newInstance(info.faq))

    private fun terms() = showFragment(TermsFragment())

    /**
     * Read from the activity on every access and not cached, so each info screen gets the
     * repository's current values at the moment of navigation.
     */
    private val info: InfoRepository get() = activity.infoRepository

    private fun messageList() = showFragment(MessageListFragment())

    private fun messageDetails(code: String) = showFragment(MessageDetailsFragment.newInstance(code))

    private fun licenseList() = showFragment(LicenseListFragment())

    private fun licenseDetails(license: License) =
        showFragment(LicenseDetailFragment.newInstance(license))

    /**
     * The URL is first matched against known deep links; a hit is routed like any other Route, so
     * an app link opens its native screen instead of a web page.
     */
    private fun url(content: WebContent) {
        activity.deepLinkRepository.getRoute(content.url)
            ?.also {
                // navigate starts a new coroutine, so the matched route gets its own error
                // handling; also returns the non-null route, so the elvis branch runs only when no
                // route matched.
                navigate(it)
            }
            ?: webView(content)
    }

    /**
     * Web content with no matching deep link is shown in the in-app web view.
     */
    private fun webView(content: WebContent) = showFragment(WebViewFragment.newInstance(content))

    // Bela Business Client Card
    private fun addBelaBusinessClientCard(code: String) {
        showFragment(AddCardFragment.newInstance(code))
    }

    /**
     * The mobile number may be null here, unlike in confirmMobileBelaBusinessClientCard, where a
     * number to verify is required.
     */
    private fun addMobileBelaBusinessClientCard(mobileNumber: String?) {
        showFragment(AddMobileFragment.newInstance(mobileNumber))
    }

    private fun confirmMobileBelaBusinessClientCard(mobileNumber: String) {
        showFragment(VerifyMobileCodeFragment.newInstance(mobileNumber))
    }

    private fun setCardBelaBusinessClientCardHolder() {
        showFragment(CardHolderFragment.newInstance())
    }

    /**
     * The card code screen is guarded only by the biometric prompt; no authorize step with an
     * Authentication level comes before it.
     */
    private fun checkoutBelaBusinessClientCard() = authorizeWithBiometricPrompt {
        showFragment(CodeFragment())
    }

    /**
     * The superclass handling runs first, after a warning that records which Authentication level
     * was missing.
     */
    override fun onUnauthorized(authentication: Authentication) {
        log.warning("Unauthorized: $authentication")
        super.onUnauthorized(authentication)
        when (authentication) {
            // A missing signed-in state leads to the login screen, which itself asks for
            // Anonymous. A missing Anonymous state, meaning a signed-in user hit a guest-only
            // screen, gets no extra action here.
            Authentication.Authenticated -> login()
            else -> {}
        }
    }
}
