package de.tortanix.bela.data

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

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

import kotlin.reflect.KClass

/**
 * Room database implementation for AppDb. Each DAO below is built on its first request and then
 * kept, so every accessor returns one shared instance for the life of this database object.
 * Kotlin's default lazy is synchronized, so two threads asking at once still get the same
 * instance.
 */
public class AppDb_Impl : AppDb() {
  private val _merchantDao: Lazy<MerchantDao> = lazy { MerchantDao_Impl(this) }

  private val _storeDao: Lazy<StoreDao> = lazy { StoreDao_Impl(this) }

  private val _storeSubscriptionDao: Lazy<StoreSubscriptionDao> = lazy { StoreSubscriptionDao_Impl(this) }

  private val _regionDao: Lazy<RegionDao> = lazy { RegionDao_Impl(this) }

  private val _storeCategoryDao: Lazy<StoreCategoryDao> = lazy { StoreCategoryDao_Impl(this) }

  private val _couponDao: Lazy<CouponDao> = lazy { CouponDao_Impl(this) }

  private val _leafletDao: Lazy<LeafletDao> = lazy { LeafletDao_Impl(this) }

  private val _newsDao: Lazy<NewsDao> = lazy { NewsDao_Impl(this) }

  private val _offerDao: Lazy<OfferDao> = lazy { OfferDao_Impl(this) }

  private val _sliderDao: Lazy<SliderDao> = lazy { SliderDao_Impl(this) }

  private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  private val _userSettingsDao: Lazy<UserSettingsDao> = lazy { UserSettingsDao_Impl(this) }

  private val _cardProgramDao: Lazy<CardProgramDao> = lazy { CardProgramDao_Impl(this) }

  private val _walletSettingsDao: Lazy<WalletSettingsDao> = lazy { WalletSettingsDao_Impl(this) }

  private val _userPaymentMethodDao: Lazy<UserPaymentMethodDao> = lazy { UserPaymentMethodDao_Impl(this) }

  private val _supportedPaymentMethodDao: Lazy<SupportedPaymentMethodDao> = lazy { SupportedPaymentMethodDao_Impl(this) }

  private val _transactionDao: Lazy<TransactionDao> = lazy { TransactionDao_Impl(this) }

  private val _receiptDao: Lazy<ReceiptDao> = lazy { ReceiptDao_Impl(this) }

  private val _campaignDao: Lazy<CampaignDao> = lazy { CampaignDao_Impl(this) }

  private val _rewardDao: Lazy<RewardDao> = lazy { RewardDao_Impl(this) }

  private val _shoppingListItemDao: Lazy<ShoppingListItemDao> = lazy { ShoppingListItemDao_Impl(this) }

  private val _shoppingListDao: Lazy<ShoppingListDao> = lazy { ShoppingListDao_Impl(this) }

  private val _shoppingListCategoryDao: Lazy<ShoppingListCategoryDao> = lazy { ShoppingListCategoryDao_Impl(this) }

  private val _recipeDao: Lazy<RecipeDao> = lazy { RecipeDao_Impl(this) }

  private val _recipeCategoryDao: Lazy<RecipeCategoryDao> = lazy { RecipeCategoryDao_Impl(this) }

  private val _recipeBoomarkDao: Lazy<RecipeBoomarkDao> = lazy { RecipeBoomarkDao_Impl(this) }

  private val _recipeHighlightDao: Lazy<RecipeHighlightDao> = lazy { RecipeHighlightDao_Impl(this) }

  private val _cardDao: Lazy<CardDao> = lazy { CardDao_Impl(this) }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // An empty map means no observed table is tracked through a shadow table. Every name is
    // watched directly.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Views mapped to the tables they read from
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // A write to user_transaction must also wake observers of this view. If the view's query
    // starts reading another table, add that table here or those observers will miss changes.
    _viewTables.put("transactionpreviewview", mutableSetOf<String>("user_transaction"))
    // Same rule as above: paymentmethodpreviewview is invalidated only through writes to
    // user_payment_method.
    _viewTables.put("paymentmethodpreviewview", mutableSetOf<String>("user_payment_method"))
    // This list should hold every table the DAOs read or write. It is the same list passed to
    // performClear in clearAllTables, so a table added to or dropped from the schema belongs in
    // both. Views are not listed here; they are covered by the map above.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "coupon", "leaflet", "leaflet_page", "merchant", "news", "offer", "region", "slider", "slider_item", "store_category", "store", "store_has_subscription", "store_has_category", "store_has_coupon", "merchant_has_coupon", "store_has_leaflet", "store_has_news", "store_has_offer", "store_has_opening_hours", "store_has_region", "store_has_service", "loyalty_campaign", "loyalty_reward", "card_program", "card_program_has_merchant", "user", "user_settings", "payment_settings", "user_payment_method", "user_transaction", "transaction_segment", "supported_payment_method", "receipt", "receipt_has_return_receipt", "shopping_list", "shopping_list_category", "shopping_list_has_category", "shopping_list_item", "shopping_list_item_has_reference", "recipe", "recipe_ingredient", "recipe_instruction", "recipe_bookmark", "recipe_is_highlight", "recipe_category", "recipe_has_category", "bela_business_client_card")
  }

  public override fun clearAllTables() {
    // The true flag tells the clear that the schema has foreign keys. Constraints are relaxed
    // while the deletes run, so these names need not follow parent-before-child order. Views are
    // absent because they hold no rows of their own.
    super.performClear(true, "coupon", "leaflet", "leaflet_page", "merchant", "news", "offer", "region", "slider", "slider_item", "store_category", "store", "store_has_subscription", "store_has_category", "store_has_coupon", "merchant_has_coupon", "store_has_leaflet", "store_has_news", "store_has_offer", "store_has_opening_hours", "store_has_region", "store_has_service", "loyalty_campaign", "loyalty_reward", "card_program", "card_program_has_merchant", "user", "user_settings", "payment_settings", "user_payment_method", "user_transaction", "transaction_segment", "supported_payment_method", "receipt", "receipt_has_return_receipt", "shopping_list", "shopping_list_category", "shopping_list_has_category", "shopping_list_item", "shopping_list_item_has_reference", "recipe", "recipe_ingredient", "recipe_instruction", "recipe_bookmark", "recipe_is_highlight", "recipe_category", "recipe_has_category", "bela_business_client_card")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // This maps each DAO interface to the converter classes its implementation depends on. Room
    // uses it to check that those converters were supplied when the database was built. A new DAO
    // needs its own entry here.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MerchantDao::class, MerchantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreDao::class, StoreDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreSubscriptionDao::class, StoreSubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegionDao::class, RegionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreCategoryDao::class, StoreCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CouponDao::class, CouponDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LeafletDao::class, LeafletDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewsDao::class, NewsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OfferDao::class, OfferDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SliderDao::class, SliderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserSettingsDao::class, UserSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CardProgramDao::class, CardProgramDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WalletSettingsDao::class, WalletSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserPaymentMethodDao::class, UserPaymentMethodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SupportedPaymentMethodDao::class, SupportedPaymentMethodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionDao::class, TransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReceiptDao::class, ReceiptDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CampaignDao::class, CampaignDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RewardDao::class, RewardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShoppingListItemDao::class, ShoppingListItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShoppingListDao::class, ShoppingListDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShoppingListCategoryDao::class, ShoppingListCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecipeDao::class, RecipeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecipeCategoryDao::class, RecipeCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecipeBoomarkDao::class, RecipeBoomarkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecipeHighlightDao::class, RecipeHighlightDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CardDao::class, CardDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // An empty set means no AutoMigrationSpec is required, so the builder has no spec instances to
    // match.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // This is empty, so no automatic migration step exists between schema versions. Any version
    // change must be covered by migrations given to the builder.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * This and every accessor below only read the lazy holder. Calling them repeatedly costs nothing
   * after the first construction.
   */
  public override fun merchantDao(): MerchantDao {
    return _merchantDao.value
  }

  public override fun storeDao(): StoreDao {
    return _storeDao.value
  }

  public override fun storeSubscriptionDao(): StoreSubscriptionDao {
    return _storeSubscriptionDao.value
  }

  public override fun regionDao(): RegionDao {
    return _regionDao.value
  }

  public override fun storeCategoryDao(): StoreCategoryDao {
    return _storeCategoryDao.value
  }

  public override fun couponDao(): CouponDao {
    return _couponDao.value
  }

  public override fun leafletDao(): LeafletDao {
    return _leafletDao.value
  }

  public override fun newsDao(): NewsDao {
    return _newsDao.value
  }

  public override fun offerDao(): OfferDao {
    return _offerDao.value
  }

  public override fun sliderDao(): SliderDao {
    return _sliderDao.value
  }

  public override fun userDao(): UserDao {
    return _userDao.value
  }

  public override fun userSettingsDao(): UserSettingsDao {
    return _userSettingsDao.value
  }

  public override fun cardProgramDao(): CardProgramDao {
    return _cardProgramDao.value
  }

  /**
   * The accessor is named for payment settings but hands out the WalletSettingsDao instance.
   * Callers of either name share the same object.
   */
  public override fun paymentSettingsDao(): WalletSettingsDao {
    return _walletSettingsDao.value
  }

  public override fun userPaymentMethodDao(): UserPaymentMethodDao {
    return _userPaymentMethodDao.value
  }

  /**
   * The plural accessor name returns the single SupportedPaymentMethodDao instance.
   */
  public override fun supportedPaymentMethodsDao(): SupportedPaymentMethodDao {
    return _supportedPaymentMethodDao.value
  }

  public override fun transactionDao(): TransactionDao {
    return _transactionDao.value
  }

  public override fun receiptDao(): ReceiptDao {
    return _receiptDao.value
  }

  /**
   * The loyalty-prefixed accessor returns the shared CampaignDao instance.
   */
  public override fun loyaltyCampaignDao(): CampaignDao {
    return _campaignDao.value
  }

  /**
   * The loyalty-prefixed accessor returns the shared RewardDao instance.
   */
  public override fun loyaltyRewardDao(): RewardDao {
    return _rewardDao.value
  }

  public override fun shoppingListItemDao(): ShoppingListItemDao {
    return _shoppingListItemDao.value
  }

  public override fun shoppingListDao(): ShoppingListDao {
    return _shoppingListDao.value
  }

  public override fun shoppingListCategoryDao(): ShoppingListCategoryDao {
    return _shoppingListCategoryDao.value
  }

  public override fun recipeDao(): RecipeDao {
    return _recipeDao.value
  }

  public override fun recipeCategoryDao(): RecipeCategoryDao {
    return _recipeCategoryDao.value
  }

  /**
   * The accessor is spelled recipeBookmarkDao while the type is RecipeBoomarkDao. Renaming either
   * one must keep the override and the AppDb declaration in step.
   */
  public override fun recipeBookmarkDao(): RecipeBoomarkDao {
    return _recipeBoomarkDao.value
  }

  public override fun recipeHighlightDao(): RecipeHighlightDao {
    return _recipeHighlightDao.value
  }

  /**
   * This accessor returns the shared CardDao instance. Its name differs from the type, so it must
   * stay matched to the AppDb declaration.
   */
  public override fun belaBusinessClientCardDao(): CardDao {
    return _cardDao.value
  }
}
