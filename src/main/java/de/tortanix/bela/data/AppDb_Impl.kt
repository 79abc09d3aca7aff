package de.tortanix.bela.data

import de.tortanix.bela.bcc.data.db.dao.CardDao
import de.tortanix.bela.bcc.data.db.dao.CardDao_Impl
import de.tortanix.coupon.data.db.dao.CouponDao
import de.tortanix.coupon.data.db.dao.CouponDao_Impl
import de.tortanix.leaflet.data.db.dao.LeafletDao
import de.tortanix.leaflet.data.db.dao.LeafletDao_Impl
import de.tortanix.loyalty.data.db.dao.CampaignDao
import de.tortanix.loyalty.data.db.dao.CampaignDao_Impl
import de.tortanix.loyalty.data.db.dao.RewardDao
import de.tortanix.loyalty.data.db.dao.RewardDao_Impl
import de.tortanix.merchant.data.db.dao.MerchantDao
import de.tortanix.merchant.data.db.dao.MerchantDao_Impl
import de.tortanix.merchant.data.db.dao.RegionDao
import de.tortanix.merchant.data.db.dao.RegionDao_Impl
import de.tortanix.merchant.data.db.dao.StoreCategoryDao
import de.tortanix.merchant.data.db.dao.StoreCategoryDao_Impl
import de.tortanix.merchant.data.db.dao.StoreDao
import de.tortanix.merchant.data.db.dao.StoreDao_Impl
import de.tortanix.news.data.db.dao.NewsDao
import de.tortanix.news.data.db.dao.NewsDao_Impl
import de.tortanix.offer.data.db.dao.OfferDao
import de.tortanix.offer.data.db.dao.OfferDao_Impl
import de.tortanix.recipe.data.db.dao.RecipeBoomarkDao
import de.tortanix.recipe.data.db.dao.RecipeBoomarkDao_Impl
import de.tortanix.recipe.data.db.dao.RecipeCategoryDao
import de.tortanix.recipe.data.db.dao.RecipeCategoryDao_Impl
import de.tortanix.recipe.data.db.dao.RecipeDao
import de.tortanix.recipe.data.db.dao.RecipeDao_Impl
import de.tortanix.recipe.data.db.dao.RecipeHighlightDao
import de.tortanix.recipe.data.db.dao.RecipeHighlightDao_Impl
import de.tortanix.shoppinglist.data.db.dao.ShoppingListCategoryDao
import de.tortanix.shoppinglist.data.db.dao.ShoppingListCategoryDao_Impl
import de.tortanix.shoppinglist.data.db.dao.ShoppingListDao
import de.tortanix.shoppinglist.data.db.dao.ShoppingListDao_Impl
import de.tortanix.shoppinglist.data.db.dao.ShoppingListItemDao
import de.tortanix.shoppinglist.data.db.dao.ShoppingListItemDao_Impl
import de.tortanix.slider.data.db.dao.SliderDao
import de.tortanix.slider.data.db.dao.SliderDao_Impl
import de.tortanix.store.subscription.data.db.dao.StoreSubscriptionDao
import de.tortanix.store.subscription.data.db.dao.StoreSubscriptionDao_Impl
import de.tortanix.user.data.db.dao.UserDao
import de.tortanix.user.data.db.dao.UserDao_Impl
import de.tortanix.user.data.db.dao.UserSettingsDao
import de.tortanix.user.data.db.dao.UserSettingsDao_Impl
import de.tortanix.wallet.data.db.dao.CardProgramDao
import de.tortanix.wallet.data.db.dao.CardProgramDao_Impl
import de.tortanix.wallet.data.db.dao.ReceiptDao
import de.tortanix.wallet.data.db.dao.ReceiptDao_Impl
import de.tortanix.wallet.data.db.dao.SupportedPaymentMethodDao
import de.tortanix.wallet.data.db.dao.SupportedPaymentMethodDao_Impl
import de.tortanix.wallet.data.db.dao.TransactionDao
import de.tortanix.wallet.data.db.dao.TransactionDao_Impl
import de.tortanix.wallet.data.db.dao.UserPaymentMethodDao
import de.tortanix.wallet.data.db.dao.UserPaymentMethodDao_Impl
import de.tortanix.wallet.data.db.dao.WalletSettingsDao
import de.tortanix.wallet.data.db.dao.WalletSettingsDao_Impl

// Database implementation class. It holds the lazily created data access objects,
// each built on first use.
class AppDb_Impl : AppDb() {
    /**
     * Kotlin's lazy defaults to synchronized mode, so when several threads ask for the same DAO at
     * once, only one MerchantDao_Impl is built and every caller gets that instance. The same holds
     * for each field below.
     */
    private val _merchantDao: Lazy<MerchantDao> = lazy {
        MerchantDao_Impl(this)
    }

    /**
     * Each lambda runs only on the first read of its field, so a DAO that is never used is never
     * built, and opening the database creates none of them.
     */
    private val _storeDao: Lazy<StoreDao> = lazy {
        StoreDao_Impl(this)
    }

    /**
     * The DAOs belong to this database object. A second AppDb_Impl would build its own set, each
     * bound to that instance through `this`.
     */
    private val _storeSubscriptionDao: Lazy<StoreSubscriptionDao> = lazy {
        StoreSubscriptionDao_Impl(this)
    }

    /**
     * If a constructor throws, lazy stores no value and rethrows. The next read runs the lambda
     * again instead of returning a broken or cached failure.
     */
    private val _regionDao: Lazy<RegionDao> = lazy {
        RegionDao_Impl(this)
    }

    private val _storeCategoryDao: Lazy<StoreCategoryDao> = lazy {
        StoreCategoryDao_Impl(this)
    }

    private val _couponDao: Lazy<CouponDao> = lazy {
        CouponDao_Impl(this)
    }

    private val _leafletDao: Lazy<LeafletDao> = lazy {
        LeafletDao_Impl(this)
    }

    private val _newsDao: Lazy<NewsDao> = lazy {
        NewsDao_Impl(this)
    }

    private val _offerDao: Lazy<OfferDao> = lazy {
        OfferDao_Impl(this)
    }

    private val _sliderDao: Lazy<SliderDao> = lazy {
        SliderDao_Impl(this)
    }

    private val _userDao: Lazy<UserDao> = lazy {
        UserDao_Impl(this)
    }

    private val _userSettingsDao: Lazy<UserSettingsDao> = lazy {
        UserSettingsDao_Impl(this)
    }

    private val _cardProgramDao: Lazy<CardProgramDao> = lazy {
        CardProgramDao_Impl(this)
    }

    private val _walletSettingsDao: Lazy<WalletSettingsDao> = lazy {
        WalletSettingsDao_Impl(this)
    }

    private val _userPaymentMethodDao: Lazy<UserPaymentMethodDao> = lazy {
        UserPaymentMethodDao_Impl(this)
    }

    private val _supportedPaymentMethodDao: Lazy<SupportedPaymentMethodDao> = lazy {
        SupportedPaymentMethodDao_Impl(this)
    }

    private val _transactionDao: Lazy<TransactionDao> = lazy {
        TransactionDao_Impl(this)
    }

    private val _receiptDao: Lazy<ReceiptDao> = lazy {
        ReceiptDao_Impl(this)
    }

    private val _campaignDao: Lazy<CampaignDao> = lazy {
        CampaignDao_Impl(this)
    }

    private val _rewardDao: Lazy<RewardDao> = lazy {
        RewardDao_Impl(this)
    }

    private val _shoppingListItemDao: Lazy<ShoppingListItemDao> = lazy {
        ShoppingListItemDao_Impl(this)
    }

    private val _shoppingListDao: Lazy<ShoppingListDao> = lazy {
        ShoppingListDao_Impl(this)
    }

    private val _shoppingListCategoryDao: Lazy<ShoppingListCategoryDao> = lazy {
        ShoppingListCategoryDao_Impl(this)
    }

    private val _recipeDao: Lazy<RecipeDao> = lazy {
        RecipeDao_Impl(this)
    }

    private val _recipeCategoryDao: Lazy<RecipeCategoryDao> = lazy {
        RecipeCategoryDao_Impl(this)
    }

    /**
     * The field keeps the RecipeBoomarkDao spelling of its type so the two names stay in step;
     * renaming one alone breaks the match.
     */
    private val _recipeBoomarkDao: Lazy<RecipeBoomarkDao> = lazy {
        RecipeBoomarkDao_Impl(this)
    }

    private val _recipeHighlightDao: Lazy<RecipeHighlightDao> = lazy {
        RecipeHighlightDao_Impl(this)
    }

    /**
     * CardDao comes from the bela.bcc package, unlike the wallet DAOs above. Its field follows the
     * same once-only, on-first-read rule as the rest.
     */
    private val _cardDao: Lazy<CardDao> = lazy {
        CardDao_Impl(this)
    }

}
