/*
 * Defines the concrete SQLite schema behind AppDb and hands out one data access object per
 * feature. When the database is opened, Room takes the delegate from createOpenDelegate. A new
 * file is built by createAllTables and stamped with the identity hash. An existing file is
 * compared table by table in onValidateSchema. onOpen then switches on foreign keys so the CASCADE
 * rules take effect. createInvalidationTracker and clearAllTables repeat the table list. Adding or
 * renaming a table means changing createAllTables, dropAllTables, onValidateSchema, the tracker
 * list and clearAllTables together, or one of them will disagree with the rest.
 */
package de.tortanix.bela.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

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
 *
 * Room's implementation of AppDb. It supplies the open delegate that creates, drops and validates
 * the whole schema at version 35.
 */
// Database implementation class. It holds the lazily created data access objects,
// each built on first use.
class AppDb_Impl : AppDb() {
    /**
     * Read only through merchantDao(). The MerchantDao_Impl is handed this database object, so
     * everything it runs goes through this instance. Nothing is constructed until the accessor
     * first reads value, so a feature that is never used costs nothing here. The same pattern
     * holds for every field below.
     */
    private val _merchantDao: Lazy<MerchantDao> = lazy {
        MerchantDao_Impl(this)
    }

    private val _storeDao: Lazy<StoreDao> = lazy {
        StoreDao_Impl(this)
    }

    private val _storeSubscriptionDao: Lazy<StoreSubscriptionDao> = lazy {
        StoreSubscriptionDao_Impl(this)
    }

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

    /**
     * Read only through userDao(). Like its neighbours, it holds the Lazy wrapper rather than the
     * DAO itself, so the accessor must go through value and never store its own copy.
     */
    private val _userDao: Lazy<UserDao> = lazy {
        UserDao_Impl(this)
    }

    private val _userSettingsDao: Lazy<UserSettingsDao> = lazy {
        UserSettingsDao_Impl(this)
    }

    private val _cardProgramDao: Lazy<CardProgramDao> = lazy {
        CardProgramDao_Impl(this)
    }

    /**
     * The field and its type say wallet settings, but the public accessor that reads it is
     * paymentSettingsDao(). Its converters are registered under WalletSettingsDao in
     * getRequiredTypeConverterClasses. Renaming one side without the other leaves the accessor
     * pointing at the wrong field, or at none.
     */
    private val _walletSettingsDao: Lazy<WalletSettingsDao> = lazy {
        WalletSettingsDao_Impl(this)
    }

    private val _userPaymentMethodDao: Lazy<UserPaymentMethodDao> = lazy {
        UserPaymentMethodDao_Impl(this)
    }

    /**
     * Read by supportedPaymentMethodsDao(), whose name is plural while the field and type are
     * singular. Search by type, not by name, when tracing callers.
     */
    private val _supportedPaymentMethodDao: Lazy<SupportedPaymentMethodDao> = lazy {
        SupportedPaymentMethodDao_Impl(this)
    }

    private val _transactionDao: Lazy<TransactionDao> = lazy {
        TransactionDao_Impl(this)
    }

    private val _receiptDao: Lazy<ReceiptDao> = lazy {
        ReceiptDao_Impl(this)
    }

    /**
     * Read by loyaltyCampaignDao(). The type is named CampaignDao, but it belongs to the loyalty
     * package imported above, so the accessor name is the clearer guide to its use.
     */
    private val _campaignDao: Lazy<CampaignDao> = lazy {
        CampaignDao_Impl(this)
    }

    /**
     * Read by loyaltyRewardDao(). Like _campaignDao, it is the RewardDao type from the loyalty
     * package.
     */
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
     * The type name is spelled RecipeBoomarkDao, and the field keeps that spelling. The public
     * accessor that returns it is spelled recipeBookmarkDao(), so a search for one spelling misses
     * the other.
     */
    private val _recipeBoomarkDao: Lazy<RecipeBoomarkDao> = lazy {
        RecipeBoomarkDao_Impl(this)
    }

    private val _recipeHighlightDao: Lazy<RecipeHighlightDao> = lazy {
        RecipeHighlightDao_Impl(this)
    }

    /**
     * Read by belaBusinessClientCardDao(). The type is CardDao from the bcc package, which is a
     * different class from CardProgramDao in the wallet package.
     */
    private val _cardDao: Lazy<CardDao> = lazy {
        CardDao_Impl(this)
    }

  /**
   * Room asks for this delegate whenever it opens the file. The anonymous object holds no state of
   * its own. Every method works only on the connection it is passed, so the same delegate serves
   * creation, validation and migration.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version. The second is the identity hash that
    // createAllTables writes into room_master_table, and the two literals must stay identical or a
    // later open will reject the file that was just built. The third is a legacy hash that Room
    // also accepts when it reads that row back.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(35, "42280d1db158c97219a8160a4edbe766", "83ac73fb11a8ae0e16fecde943de28bd") {
      // Runs on a file that has no schema yet, and also after dropAllTables. Every table and index
      // statement carries IF NOT EXISTS, but the two CREATE VIEW statements do not. Running this
      // twice on the same file therefore fails at the first view. Statement order matters only for
      // the last two lines, which create and fill room_master_table after the schema exists.
      override fun createAllTables(connection: SQLiteConnection) {
        // Prices and the discount are kept as TEXT, so any arithmetic on them happens outside
        // SQLite. The column `order` is back-quoted because ORDER is an SQL keyword. Every query
        // that names it must quote it the same way. quantity, order and originalQuantity are the
        // only nullable columns, which matches the false notNull flags in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`couponId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `discount` TEXT NOT NULL, `originalPrice` TEXT NOT NULL, `discountPrice` TEXT NOT NULL, `code` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, `isPersonalized` INTEGER NOT NULL, `status` INTEGER NOT NULL, `quantity` INTEGER, `order` INTEGER, `originalQuantity` INTEGER, `modified` INTEGER NOT NULL, PRIMARY KEY(`couponId`))")
        // This unique index covers the same column as the primary key. It has to stay, because
        // onValidateSchema expects an index with exactly this name, column and uniqueness.
        // Dropping it makes validation fail even though lookups would still work.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_coupon_couponId` ON `coupon` (`couponId`)")
        // A leaflet row holds only dates and a title. Its pages live in leaflet_page and reach it
        // through the foreign key declared there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `leaflet` (`leafletId` TEXT NOT NULL, `title` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`leafletId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_leaflet_leafletId` ON `leaflet` (`leafletId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `leaflet_page` (`leafletId` TEXT NOT NULL, `index` INTEGER NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`leafletId`, `index`), FOREIGN KEY(`leafletId`) REFERENCES `leaflet`(`leafletId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_leaflet_page_leafletId` ON `leaflet_page` (`leafletId`)")
        // Indexes the page number on its own, separately from the composite key. A query by index
        // alone, across all leaflets, can use it.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_leaflet_page_index` ON `leaflet_page` (`index`)")
        // Address and contact data are stored flat on the row (street through longitude), with
        // latitude and longitude as REAL and nullable. The same column group appears on store,
        // user and user_payment_method, so a change to the address shape touches all four tables
        // and their validation blocks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `merchant` (`merchantId` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `printableLogoUrl` TEXT, `website` TEXT, `modified` INTEGER NOT NULL, `phone` TEXT, `mobile` TEXT, `email` TEXT, `street` TEXT, `houseNumber` TEXT, `addressLine2` TEXT, `city` TEXT, `postalCode` TEXT, `state` TEXT, `countryCode` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`merchantId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_merchant_merchantId` ON `merchant` (`merchantId`)")
        // The non-unique index on name allows two merchants to share a name while keeping lookups
        // or ordering by name indexed.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_name` ON `merchant` (`name`)")
        // merchantId here is nullable and has no foreign key. A news row can therefore name a
        // merchant that is not stored, and deleting a merchant leaves its news rows in place.
        // Store links to news go through store_has_news instead.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `news` (`newsId` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT, `url` TEXT, `merchantId` TEXT, `releaseDate` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`newsId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_news_newsId` ON `news` (`newsId`)")
        // Mirrors news: merchantId is nullable with no foreign key, while imageUrl is NOT NULL
        // here. So an offer cannot be inserted without an image URL, although a news row can.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offer` (`offerId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT NOT NULL, `url` TEXT, `merchantId` TEXT, `releaseDate` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`offerId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_offer_offerId` ON `offer` (`offerId`)")
        // externalId is nullable and unindexed. Only regionId is unique, so two regions may carry
        // the same externalId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `region` (`regionId` TEXT NOT NULL, `externalId` TEXT, `name` TEXT NOT NULL, `description` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`regionId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_region_regionId` ON `region` (`regionId`)")
        // Like leaflet, the slider row is a header. Its entries live in slider_item and cascade
        // from it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `slider` (`sliderId` TEXT NOT NULL, `title` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`sliderId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_slider_sliderId` ON `slider` (`sliderId`)")
        // Items are keyed by (sliderId, order), so position within one slider is unique. Moving an
        // item to a slot that is already taken conflicts with the primary key. Deleting a slider
        // removes all its items.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `slider_item` (`sliderId` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `url` TEXT, `releaseDate` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`sliderId`, `order`), FOREIGN KEY(`sliderId`) REFERENCES `slider`(`sliderId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_slider_item_sliderId` ON `slider_item` (`sliderId`)")
        // Referenced by store_has_category. Deleting a category removes only its links to stores,
        // never the stores themselves.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_category` (`categoryId` TEXT NOT NULL, `externalId` TEXT, `name` TEXT NOT NULL, `description` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_store_category_categoryId` ON `store_category` (`categoryId`)")
        // store is the hub that most store_has_* tables hang from, and it references merchant.
        // Example: deleting merchant M with stores S1 and S2 deletes S1 and S2. That in turn
        // deletes their category, coupon, leaflet, news, offer, opening-hours, region and service
        // rows. It also deletes M's merchant_has_coupon rows. Rows in store_has_subscription are
        // untouched, since that table declares no foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store` (`storeId` TEXT NOT NULL, `merchantId` TEXT NOT NULL, `name` TEXT NOT NULL, `website` TEXT, `modified` INTEGER NOT NULL, `street` TEXT, `houseNumber` TEXT, `addressLine2` TEXT, `city` TEXT, `postalCode` TEXT, `state` TEXT, `countryCode` TEXT, `latitude` REAL, `longitude` REAL, `phone` TEXT, `mobile` TEXT, `email` TEXT, PRIMARY KEY(`storeId`), FOREIGN KEY(`merchantId`) REFERENCES `merchant`(`merchantId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_store_storeId` ON `store` (`storeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_name` ON `store` (`name`)")
        // SQLite has to find child rows when a merchant is updated or deleted under CASCADE. This
        // index on the referencing column keeps that lookup from scanning the whole store table.
        // The same holds for every index on a foreign-key column below.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_merchantId` ON `store` (`merchantId`)")
        // One row per storeId, with no foreign key to store. A row can exist before its store is
        // stored, and it survives the store's deletion. Its index is non-unique even though the
        // column is the primary key, and validation expects exactly that.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_subscription` (`storeId` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`storeId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_subscription_storeId` ON `store_has_subscription` (`storeId`)")
        // A pure join table: the pair (storeId, categoryId) is the key, so linking the same store
        // to the same category twice conflicts. Each side cascades independently. Deleting a store
        // removes its links, and deleting a category removes its links. The other side is left
        // intact.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_category` (`storeId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`storeId`, `categoryId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `store_category`(`categoryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_category_storeId` ON `store_has_category` (`storeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_category_categoryId` ON `store_has_category` (`categoryId`)")
        // Same join shape as store_has_category, for coupons. A coupon can be tied to stores here
        // and to merchants in merchant_has_coupon. Deleting the coupon clears both link tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_coupon` (`storeId` TEXT NOT NULL, `couponId` TEXT NOT NULL, PRIMARY KEY(`storeId`, `couponId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`couponId`) REFERENCES `coupon`(`couponId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_coupon_storeId` ON `store_has_coupon` (`storeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_coupon_couponId` ON `store_has_coupon` (`couponId`)")
        // Ties coupons to a merchant as a whole rather than to single stores. It cascades from
        // both merchant and coupon.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `merchant_has_coupon` (`merchantId` TEXT NOT NULL, `couponId` TEXT NOT NULL, PRIMARY KEY(`merchantId`, `couponId`), FOREIGN KEY(`merchantId`) REFERENCES `merchant`(`merchantId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`couponId`) REFERENCES `coupon`(`couponId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_has_coupon_merchantId` ON `merchant_has_coupon` (`merchantId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_merchant_has_coupon_couponId` ON `merchant_has_coupon` (`couponId`)")
        // Join of store and leaflet. Together with leaflet_page, deleting a leaflet clears both
        // its pages and its store links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_leaflet` (`storeId` TEXT NOT NULL, `leafletId` TEXT NOT NULL, PRIMARY KEY(`storeId`, `leafletId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`leafletId`) REFERENCES `leaflet`(`leafletId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_leaflet_storeId` ON `store_has_leaflet` (`storeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_leaflet_leafletId` ON `store_has_leaflet` (`leafletId`)")
        // Join of store and news. Because news.merchantId has no foreign key, these links are the
        // only rows removed when a store goes away.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_news` (`storeId` TEXT NOT NULL, `newsId` TEXT NOT NULL, PRIMARY KEY(`storeId`, `newsId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`newsId`) REFERENCES `news`(`newsId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_news_storeId` ON `store_has_news` (`storeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_news_newsId` ON `store_has_news` (`newsId`)")
        // Join of store and offer, cascading from both sides like the other store_has_* link
        // tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_offer` (`storeId` TEXT NOT NULL, `offerId` TEXT NOT NULL, PRIMARY KEY(`storeId`, `offerId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`offerId`) REFERENCES `offer`(`offerId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_offer_storeId` ON `store_has_offer` (`storeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_offer_offerId` ON `store_has_offer` (`offerId`)")
        // The key is storeId alone, so a store has at most one row here, and the whole schedule
        // sits in the single openingHours TEXT value. Writing a second row for the same store
        // conflicts with the primary key instead of adding another row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_opening_hours` (`storeId` TEXT NOT NULL, `openingHours` TEXT NOT NULL, PRIMARY KEY(`storeId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_opening_hours_storeId` ON `store_has_opening_hours` (`storeId`)")
        // Join of store and region, with both sides cascading, so deleting a region unlinks it
        // from every store at once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_region` (`storeId` TEXT NOT NULL, `regionId` TEXT NOT NULL, PRIMARY KEY(`storeId`, `regionId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`regionId`) REFERENCES `region`(`regionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_region_storeId` ON `store_has_region` (`storeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_region_regionId` ON `store_has_region` (`regionId`)")
        // Like store_has_opening_hours, one row per store. All of a store's services are held in
        // one TEXT value, not one row each.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store_has_service` (`storeId` TEXT NOT NULL, `services` TEXT NOT NULL, PRIMARY KEY(`storeId`), FOREIGN KEY(`storeId`) REFERENCES `store`(`storeId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_store_has_service_storeId` ON `store_has_service` (`storeId`)")
        // Campaigns are keyed by the TEXT code, which loyalty_reward references. validFrom,
        // payInFrom and payOutFrom are NOT NULL, while their closing dates are nullable, so a
        // campaign can be open-ended. The four currency columns are nullable as a group.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_campaign` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `teaserTitle` TEXT, `teaserSubtitle` TEXT, `teaserText` TEXT, `teaserImageUrl` TEXT, `participationTitle` TEXT, `participationSubtitle` TEXT, `participationText` TEXT, `participationImageUrl` TEXT, `aboutTitle` TEXT, `aboutSubtitle` TEXT, `aboutText` TEXT, `aboutImageUrl` TEXT, `privacyPolicy` TEXT, `terms` TEXT, `rewardsImageUrl` TEXT, `validFrom` TEXT NOT NULL, `validTo` TEXT, `payInFrom` TEXT NOT NULL, `payInTo` TEXT, `payOutFrom` TEXT NOT NULL, `payOutTo` TEXT, `modified` INTEGER NOT NULL, `currencyName` TEXT, `currencySymbol` TEXT, `currencyCode` TEXT, `currencyNumberOfDecimals` INTEGER, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_loyalty_campaign_code` ON `loyalty_campaign` (`code`)")
        // code is nullable. SQLite does not check a foreign key whose column is NULL, so a reward
        // may exist without any campaign. When code is set, deleting that campaign deletes the
        // reward, and changing the campaign's code rewrites it here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_reward` (`rewardId` TEXT NOT NULL, `code` TEXT, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `pluCodes` TEXT NOT NULL, `originalPrice` REAL NOT NULL, `discountPrice` REAL NOT NULL, `pointsCost` INTEGER NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`rewardId`), FOREIGN KEY(`code`) REFERENCES `loyalty_campaign`(`code`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_loyalty_reward_rewardId` ON `loyalty_reward` (`rewardId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_loyalty_reward_code` ON `loyalty_reward` (`code`)")
        // Unlike loyalty_campaign, every date window here is nullable, including validFrom.
        // maxBalance is REAL and optional. type, balanceType and isCardIssuingAllowed are stored
        // as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `card_program` (`cardProgramId` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` INTEGER NOT NULL, `balanceType` INTEGER NOT NULL, `maxBalance` REAL, `logoUrl` TEXT, `printLogoUrl` TEXT, `frontImageUrl` TEXT, `backImageUrl` TEXT, `isCardIssuingAllowed` INTEGER NOT NULL, `validFrom` TEXT, `validTo` TEXT, `payInFrom` TEXT, `payInTo` TEXT, `payOutFrom` TEXT, `payOutTo` TEXT, `modified` INTEGER NOT NULL, `currencyName` TEXT, `currencySymbol` TEXT, `currencyCode` TEXT, `currencyNumberOfDecimals` INTEGER, PRIMARY KEY(`cardProgramId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_card_program_cardProgramId` ON `card_program` (`cardProgramId`)")
        // Besides the id, code is unique. Two programs with different ids but the same code
        // conflict on this index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_card_program_code` ON `card_program` (`code`)")
        // Keyed by (cardProgramId, merchantId). Only cardProgramId has a foreign key. merchantId
        // is not tied to the merchant table, and merchantName is stored alongside it, so this
        // table does not depend on merchant rows being present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `card_program_has_merchant` (`cardProgramId` TEXT NOT NULL, `merchantId` TEXT NOT NULL, `merchantName` TEXT NOT NULL, PRIMARY KEY(`cardProgramId`, `merchantId`), FOREIGN KEY(`cardProgramId`) REFERENCES `card_program`(`cardProgramId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_card_program_has_merchant_cardProgramId` ON `card_program_has_merchant` (`cardProgramId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_card_program_has_merchant_merchantId` ON `card_program_has_merchant` (`merchantId`)")
        // The user row holds profile, flags and address in one place. Booleans such as
        // isMobileNumberConfirmed are INTEGER NOT NULL. Only salutation, titleId, dateOfBirth, the
        // phone numbers, pendingMobileNumber and the address group may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `customerNumber` TEXT NOT NULL, `deviceCounter` INTEGER NOT NULL, `username` TEXT NOT NULL, `salutation` INTEGER, `titleId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `dateOfBirth` TEXT, `email` TEXT NOT NULL, `phoneNumber` TEXT, `mobileNumber` TEXT, `pendingMobileNumber` TEXT, `isMobileNumberConfirmed` INTEGER NOT NULL, `isReceiptEnabled` INTEGER NOT NULL, `isNewTermsAvailable` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `street` TEXT, `houseNumber` TEXT, `addressLine2` TEXT, `city` TEXT, `postalCode` TEXT, `state` TEXT, `countryCode` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_userId` ON `user` (`userId`)")
        // settingsId is INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the rowid. With
        // AUTOINCREMENT, ids are never reused. Example: with ids 1 and 2 stored and 2 deleted, the
        // next generated id is 3, not 2. The column comes last in the statement, which is harmless
        // because validation compares columns by name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`countryCodes` TEXT NOT NULL, `titles` TEXT NOT NULL, `securityQuestions` TEXT NOT NULL, `isSecurityQuestionRequired` INTEGER NOT NULL, `passwordMinLength` INTEGER, `isMobileNumberRequired` INTEGER NOT NULL, `maxNumberOfDevices` INTEGER, `termsId` TEXT NOT NULL, `termsText` TEXT NOT NULL, `termsDate` TEXT NOT NULL, `settingsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modified` INTEGER NOT NULL)")
        // Same single-key, AUTOINCREMENT shape as user_settings. It is validated under the entity
        // class shown in its failure message in onValidateSchema, not under a class named after
        // the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `payment_settings` (`isLoyaltySupported` INTEGER NOT NULL, `isPaymentSupported` INTEGER NOT NULL, `paymentMethodLimit` INTEGER, `countryCodes` TEXT NOT NULL, `settingsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modified` INTEGER NOT NULL)")
        // Each stored payment method carries a mix of column groups: address, holder details, the
        // cc* card fields, the sepa* fields and the cardNumber/cardBalance pair. All extras are
        // nullable so one table can hold every type. status, order, type, code, name and pan are
        // always required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_payment_method` (`paymentMethodId` TEXT NOT NULL, `status` INTEGER NOT NULL, `order` INTEGER NOT NULL, `dailyLimit` REAL, `type` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pan` TEXT NOT NULL, `logoUrl` TEXT, `modified` INTEGER NOT NULL, `street` TEXT, `houseNumber` TEXT, `addressLine2` TEXT, `city` TEXT, `postalCode` TEXT, `state` TEXT, `countryCode` TEXT, `latitude` REAL, `longitude` REAL, `salutation` INTEGER, `firstName` TEXT, `lastName` TEXT, `dateOfBirth` TEXT, `nationalityCode` TEXT, `email` TEXT, `mobileNumber` TEXT, `phoneNumber` TEXT, `ccBrand` TEXT, `ccExpiryMonth` INTEGER, `ccExpiryYear` INTEGER, `sepaMandateReference` TEXT, `sepaNameOfBank` TEXT, `cardNumber` TEXT, `cardBalance` REAL, PRIMARY KEY(`paymentMethodId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_payment_method_paymentMethodId` ON `user_payment_method` (`paymentMethodId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_payment_method_code` ON `user_payment_method` (`code`)")
        // Merchant and store ids and names are copied onto the transaction with no foreign keys.
        // Deleting a merchant or store leaves its transactions unchanged. Device and currency
        // details are nullable groups.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_transaction` (`transactionId` TEXT NOT NULL, `paymentId` TEXT, `receiptId` TEXT, `traceNumber` TEXT, `basketNumber` TEXT, `terminalId` TEXT, `amount` REAL NOT NULL, `status` INTEGER NOT NULL, `merchantId` TEXT NOT NULL, `merchantName` TEXT NOT NULL, `merchantReference` TEXT, `storeId` TEXT NOT NULL, `storeName` TEXT NOT NULL, `transactionDate` TEXT NOT NULL, `cancellationDate` TEXT, `modified` INTEGER NOT NULL, `currencyName` TEXT, `currencySymbol` TEXT, `currencyCode` TEXT, `currencyNumberOfDecimals` INTEGER, `deviceId` TEXT, `deviceManufacturer` TEXT, `deviceModel` TEXT, `devicePlatform` INTEGER, `deviceOs` TEXT, PRIMARY KEY(`transactionId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_transaction_transactionId` ON `user_transaction` (`transactionId`)")
        // receiptId is unique but nullable. SQLite treats NULLs as distinct in a unique index, so
        // any number of transactions may lack a receipt. Two transactions carrying the same
        // non-null receiptId conflict.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_transaction_receiptId` ON `user_transaction` (`receiptId`)")
        // Segments are keyed by (transactionId, processingOrder), giving each transaction an
        // ordered list of parts. Deleting the transaction deletes every segment. The separate
        // processingOrder index serves queries on that number across transactions.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_segment` (`transactionId` TEXT NOT NULL, `processingOrder` INTEGER NOT NULL, `paymentMethodId` TEXT, `action` INTEGER, `name` TEXT NOT NULL, `pan` TEXT, `type` INTEGER NOT NULL, `code` TEXT, `amount` REAL NOT NULL, `purchaseAmount` REAL, `purchaseAmountCurrencyCode` TEXT, `chargeDate` TEXT, `sepaMandateReference` TEXT, `modified` INTEGER NOT NULL, `currencyName` TEXT, `currencySymbol` TEXT, `currencyCode` TEXT, `currencyNumberOfDecimals` INTEGER, PRIMARY KEY(`transactionId`, `processingOrder`), FOREIGN KEY(`transactionId`) REFERENCES `user_transaction`(`transactionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_segment_transactionId` ON `transaction_segment` (`transactionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_segment_processingOrder` ON `transaction_segment` (`processingOrder`)")
        // paymentMethodCode is the key, and `limit` is back-quoted because LIMIT is an SQL
        // keyword. The is*Required columns are NOT NULL INTEGER flags, while minAge and limit are
        // optional numbers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `supported_payment_method` (`paymentMethodCode` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `limit` INTEGER, `isCardHolderRequired` INTEGER NOT NULL, `isAddressRequired` INTEGER NOT NULL, `isDateOfBirthRequired` INTEGER NOT NULL, `minAge` INTEGER, `isMobileNumberRequired` INTEGER NOT NULL, `isPhoneNumberRequired` INTEGER NOT NULL, `isEmailRequired` INTEGER NOT NULL, `sepaCreditorId` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`paymentMethodCode`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_supported_payment_method_paymentMethodCode` ON `supported_payment_method` (`paymentMethodCode`)")
        // receipt has two foreign keys: one to its transaction and one to itself through
        // parentReceiptId. Example: T owns R1, R2's parent is R1, and R3's parent is R2. Deleting
        // T deletes R1, then R2, then R3 through the chained cascades. A NULL parentReceiptId is
        // not checked.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`receiptId` TEXT NOT NULL, `transactionId` TEXT NOT NULL, `date` TEXT NOT NULL, `parentReceiptId` TEXT, `textLines` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`receiptId`), FOREIGN KEY(`transactionId`) REFERENCES `user_transaction`(`transactionId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`parentReceiptId`) REFERENCES `receipt`(`receiptId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_receipt_receiptId` ON `receipt` (`receiptId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_receipt_transactionId` ON `receipt` (`transactionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_receipt_parentReceiptId` ON `receipt` (`parentReceiptId`)")
        // Keyed by (receiptId, returnReceiptId), but only returnReceiptId references receipt.
        // Deleting the returned receipt removes the row. Deleting the receipt named in receiptId
        // does not.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `receipt_has_return_receipt` (`receiptId` TEXT NOT NULL, `returnReceiptId` TEXT NOT NULL, PRIMARY KEY(`receiptId`, `returnReceiptId`), FOREIGN KEY(`returnReceiptId`) REFERENCES `receipt`(`receiptId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_receipt_has_return_receipt_receiptId` ON `receipt_has_return_receipt` (`receiptId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_receipt_has_return_receipt_returnReceiptId` ON `receipt_has_return_receipt` (`returnReceiptId`)")
        // archived is an INTEGER flag, and created is TEXT. The listId index is non-unique even
        // though listId is the primary key, and validation expects it that way.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`listId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `archived` INTEGER NOT NULL, `created` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`listId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_listId` ON `shopping_list` (`listId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_category` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_category_categoryId` ON `shopping_list_category` (`categoryId`)")
        // Join of shopping_list and shopping_list_category. Either side's deletion removes only
        // the link.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_has_category` (`listId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`listId`, `categoryId`), FOREIGN KEY(`listId`) REFERENCES `shopping_list`(`listId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `shopping_list_category`(`categoryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_has_category_listId` ON `shopping_list_has_category` (`listId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_has_category_categoryId` ON `shopping_list_has_category` (`categoryId`)")
        // Items belong to one list through listId. Deleting a list deletes its items, which in
        // turn deletes their shopping_list_item_has_reference rows. position, checked and archived
        // are NOT NULL, while amount, prefix, remarks and type are optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item` (`itemId` TEXT NOT NULL, `listId` TEXT NOT NULL, `name` TEXT NOT NULL, `prefix` TEXT, `amount` REAL, `remarks` TEXT, `type` INTEGER, `position` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `added` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`itemId`), FOREIGN KEY(`listId`) REFERENCES `shopping_list`(`listId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_item_itemId` ON `shopping_list_item` (`itemId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_item_listId` ON `shopping_list_item` (`listId`)")
        // Indexes item names, separate from the non-unique itemId and listId indexes above.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_item_name` ON `shopping_list_item` (`name`)")
        // A key/value store per item: (itemId, key) is the primary key, so each key appears once
        // per item. Writing the same key again for an item conflicts rather than adding a second
        // value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item_has_reference` (`itemId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`itemId`, `key`), FOREIGN KEY(`itemId`) REFERENCES `shopping_list_item`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_list_item_has_reference_itemId` ON `shopping_list_item_has_reference` (`itemId`)")
        // Only recipeId and name are required. Every other descriptive field may be NULL. filters
        // is a single TEXT column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (`recipeId` TEXT NOT NULL, `name` TEXT NOT NULL, `teaser` TEXT, `url` TEXT, `servingAttachment` TEXT, `numberOfServings` INTEGER, `preparationTime` INTEGER, `portionStepWide` REAL, `portionUnit` TEXT, `calories` INTEGER, `imageUrl` TEXT, `imagePhotographer` TEXT, `publishingDate` TEXT, `filters` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`recipeId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recipe_recipeId` ON `recipe` (`recipeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_name` ON `recipe` (`name`)")
        // Ingredients are ordered by (recipeId, order). groupItem is a NOT NULL INTEGER stored per
        // row. amount and unit are optional, so an ingredient line may carry no quantity.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_ingredient` (`recipeId` TEXT NOT NULL, `order` INTEGER NOT NULL, `name` TEXT NOT NULL, `groupItem` INTEGER NOT NULL, `amount` REAL, `unit` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `order`), FOREIGN KEY(`recipeId`) REFERENCES `recipe`(`recipeId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_ingredient_recipeId` ON `recipe_ingredient` (`recipeId`)")
        // Instructions share the (recipeId, order) key shape with ingredients. Deleting a recipe
        // removes both lists.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_instruction` (`recipeId` TEXT NOT NULL, `order` INTEGER NOT NULL, `text` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `order`), FOREIGN KEY(`recipeId`) REFERENCES `recipe`(`recipeId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_instruction_recipeId` ON `recipe_instruction` (`recipeId`)")
        // recipe_bookmark has no foreign key. A bookmark can name a recipe that is not stored, and
        // it stays after that recipe is deleted. Any clean-up has to happen in code.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_bookmark` (`recipeId` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`recipeId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_bookmark_recipeId` ON `recipe_bookmark` (`recipeId`)")
        // `from` and `to` are back-quoted SQL keywords and form part of the key with recipeId.
        // Example: recipe X with windows (A,B) and (C,D) gives two valid rows, while inserting
        // (X,A,B) again conflicts. All rows go when X is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_is_highlight` (`recipeId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `from`, `to`), FOREIGN KEY(`recipeId`) REFERENCES `recipe`(`recipeId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_is_highlight_recipeId` ON `recipe_is_highlight` (`recipeId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_category` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `imagePhotographer` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_category_categoryId` ON `recipe_category` (`categoryId`)")
        // Join of recipe and recipe_category with its own modified stamp. Unlike the store join
        // tables, it carries a data column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_has_category` (`recipeId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `categoryId`), FOREIGN KEY(`recipeId`) REFERENCES `recipe`(`recipeId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `recipe_category`(`categoryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_has_category_recipeId` ON `recipe_has_category` (`recipeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_has_category_categoryId` ON `recipe_has_category` (`categoryId`)")
        // One card per cardNumber, with its OTP parameters (secret, URL, issuer, algorithm,
        // digits, period) all NOT NULL. A card cannot be stored without them. The holder fields
        // and expiryDate are optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bela_business_client_card` (`cardNumber` TEXT NOT NULL, `cardHolderName` TEXT, `cardHolderMobile` TEXT, `expiryDate` TEXT, `otpSecret` TEXT NOT NULL, `otpUrl` TEXT NOT NULL, `otpIssuer` TEXT NOT NULL, `otpAlgorithm` TEXT NOT NULL, `otpDigits` INTEGER NOT NULL, `otpPeriod` INTEGER NOT NULL, `added` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`cardNumber`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bela_business_client_card_cardNumber` ON `bela_business_client_card` (`cardNumber`)")
        // The view selects every column of user_transaction. onValidateSchema compares the stored
        // SQL text with this exact string, so any change here must be repeated there.
        connection.execSQL("CREATE VIEW `TransactionPreviewView` AS SELECT * FROM user_transaction")
        // The literal includes a newline and eight spaces before FROM. ViewInfo comparison in
        // onValidateSchema uses the stored SQL text, so that whitespace has to match the string in
        // the validation block character for character.
        connection.execSQL("CREATE VIEW `PaymentMethodPreviewView` AS SELECT pm.paymentMethodId, pm.type, pm.status, pm.name, pm.pan, pm.logoUrl\n        FROM user_payment_method pm")
        // Created last, after the schema it describes. It uses IF NOT EXISTS, so it survives being
        // run again after dropAllTables, which never drops it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so re-running createAllTables
        // overwrites the stored hash instead of adding a second one. The hash literal must equal
        // the second constructor argument above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42280d1db158c97219a8160a4edbe766')")
      }

      // Removes every entity table in the order createAllTables creates them, then the two views.
      // room_master_table is not dropped, and createAllTables later overwrites its row. A new
      // table must be added here too, or it survives a destructive reset with its old shape.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `coupon`")
        connection.execSQL("DROP TABLE IF EXISTS `leaflet`")
        connection.execSQL("DROP TABLE IF EXISTS `leaflet_page`")
        connection.execSQL("DROP TABLE IF EXISTS `merchant`")
        connection.execSQL("DROP TABLE IF EXISTS `news`")
        connection.execSQL("DROP TABLE IF EXISTS `offer`")
        connection.execSQL("DROP TABLE IF EXISTS `region`")
        connection.execSQL("DROP TABLE IF EXISTS `slider`")
        connection.execSQL("DROP TABLE IF EXISTS `slider_item`")
        connection.execSQL("DROP TABLE IF EXISTS `store_category`")
        connection.execSQL("DROP TABLE IF EXISTS `store`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_subscription`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_category`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_coupon`")
        connection.execSQL("DROP TABLE IF EXISTS `merchant_has_coupon`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_leaflet`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_news`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_offer`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_opening_hours`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_region`")
        connection.execSQL("DROP TABLE IF EXISTS `store_has_service`")
        connection.execSQL("DROP TABLE IF EXISTS `loyalty_campaign`")
        connection.execSQL("DROP TABLE IF EXISTS `loyalty_reward`")
        connection.execSQL("DROP TABLE IF EXISTS `card_program`")
        connection.execSQL("DROP TABLE IF EXISTS `card_program_has_merchant`")
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `user_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `payment_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `user_payment_method`")
        connection.execSQL("DROP TABLE IF EXISTS `user_transaction`")
        connection.execSQL("DROP TABLE IF EXISTS `transaction_segment`")
        connection.execSQL("DROP TABLE IF EXISTS `supported_payment_method`")
        connection.execSQL("DROP TABLE IF EXISTS `receipt`")
        connection.execSQL("DROP TABLE IF EXISTS `receipt_has_return_receipt`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list_category`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list_has_category`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list_item`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_list_item_has_reference`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe_ingredient`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe_instruction`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe_bookmark`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe_is_highlight`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe_category`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe_has_category`")
        connection.execSQL("DROP TABLE IF EXISTS `bela_business_client_card`")
        // The views are dropped by name with IF EXISTS, so a file where they were never created
        // still passes this step.
        connection.execSQL("DROP VIEW IF EXISTS `TransactionPreviewView`")
        connection.execSQL("DROP VIEW IF EXISTS `PaymentMethodPreviewView`")
      }

      override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the invalidation tracker built in createInvalidationTracker on this connection.
        // Observers of the listed tables and views only hear about writes once this has run.
        internalInitInvalidationTracker(connection)
      }

      // Removes any FTS sync triggers before a migration touches the tables. No FTS table is
      // declared in createAllTables, and the shadow table map is empty, so this has nothing of its
      // own to remove here.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: nothing needs to run after createAllTables for a new file.
      override fun onCreate(connection: SQLiteConnection) {
      }

      // Left empty: no triggers or data need restoring after a migration.
      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each table in the same order createAllTables builds them and returns at the first
      // difference. The failure text therefore names only one table, even if several differ. A
      // file passes only when every table and both views match, which ends in the true result at
      // the bottom.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The expected column map is keyed by column name. The order of put calls therefore need
        // not follow the CREATE statement, and validation compares by name.
        val _columnsCoupon: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are the column name, declared type, NOT NULL flag, position in the primary
        // key (0 when not part of it) and expected default (null here, for no DEFAULT clause).
        _columnsCoupon.put("couponId", TableInfo.Column("couponId", "TEXT", true, 1, null, 1))
        _columnsCoupon.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("discount", TableInfo.Column("discount", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("originalPrice", TableInfo.Column("originalPrice", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("discountPrice", TableInfo.Column("discountPrice", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("validTo", TableInfo.Column("validTo", "TEXT", true, 0, null, 1))
        _columnsCoupon.put("isPersonalized", TableInfo.Column("isPersonalized", "INTEGER", true, 0, null, 1))
        _columnsCoupon.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        // quantity is expected nullable (false). If the file declares it NOT NULL, or the entity
        // turns it non-null without a migration, this map and the stored table differ, and
        // validation fails.
        _columnsCoupon.put("quantity", TableInfo.Column("quantity", "INTEGER", false, 0, null, 1))
        _columnsCoupon.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, 1))
        _columnsCoupon.put("originalQuantity", TableInfo.Column("originalQuantity", "INTEGER", false, 0, null, 1))
        _columnsCoupon.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        // An empty set means coupon must have no foreign keys at all. A file whose coupon table
        // gained a reference would fail the check.
        val _foreignKeysCoupon: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCoupon: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments are the index name, the unique flag, the indexed columns and their sort
        // orders. One "ASC" is listed for each column.
        _indicesCoupon.add(TableInfo.Index("index_coupon_couponId", true, listOf("couponId"), listOf("ASC")))
        val _infoCoupon: TableInfo = TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon)
        // Reads the columns, foreign keys and indices of the table as it exists in the file. A
        // missing table reads as an empty description, which never equals the expected one.
        val _existingCoupon: TableInfo = TableInfo.read(connection, "coupon")
        // The comparison covers the table name, columns, foreign keys and indices. Example: an
        // entity field added without a migration gives an expected map one column larger than the
        // one read, so the check returns false here.
        if (!_infoCoupon.equals(_existingCoupon)) {
          // The message puts the table and entity name first, then the expected and found
          // descriptions. The two can be compared side by side to see which column, key or index
          // differs.
          return ValidationResult(false, """
              |coupon(de.tortanix.coupon.data.db.entity.CouponEntity).
              | Expected:
              |""".trimMargin() + _infoCoupon + """

              | Found:
              |""".trimMargin() + _existingCoupon)
        }
        val _columnsLeaflet: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLeaflet.put("leafletId", TableInfo.Column("leafletId", "TEXT", true, 1, null, 1))
        _columnsLeaflet.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsLeaflet.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1))
        _columnsLeaflet.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null, 1))
        _columnsLeaflet.put("validTo", TableInfo.Column("validTo", "TEXT", true, 0, null, 1))
        _columnsLeaflet.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysLeaflet: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLeaflet: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLeaflet.add(TableInfo.Index("index_leaflet_leafletId", true, listOf("leafletId"), listOf("ASC")))
        val _infoLeaflet: TableInfo = TableInfo("leaflet", _columnsLeaflet, _foreignKeysLeaflet, _indicesLeaflet)
        val _existingLeaflet: TableInfo = TableInfo.read(connection, "leaflet")
        if (!_infoLeaflet.equals(_existingLeaflet)) {
          return ValidationResult(false, """
              |leaflet(de.tortanix.leaflet.data.db.entity.LeafletEntity).
              | Expected:
              |""".trimMargin() + _infoLeaflet + """

              | Found:
              |""".trimMargin() + _existingLeaflet)
        }
        // The first block with a composite key. The primary-key positions 1 and 2 below must match
        // the order in PRIMARY KEY(`leafletId`, `index`), since swapping them changes the key.
        val _columnsLeafletPage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLeafletPage.put("leafletId", TableInfo.Column("leafletId", "TEXT", true, 1, null, 1))
        _columnsLeafletPage.put("index", TableInfo.Column("index", "INTEGER", true, 2, null, 1))
        _columnsLeafletPage.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        val _foreignKeysLeafletPage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Both actions must read CASCADE to match the
        // CREATE statement.
        _foreignKeysLeafletPage.add(TableInfo.ForeignKey("leaflet", "CASCADE", "CASCADE", listOf("leafletId"), listOf("leafletId")))
        val _indicesLeafletPage: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLeafletPage.add(TableInfo.Index("index_leaflet_page_leafletId", false, listOf("leafletId"), listOf("ASC")))
        _indicesLeafletPage.add(TableInfo.Index("index_leaflet_page_index", false, listOf("index"), listOf("ASC")))
        val _infoLeafletPage: TableInfo = TableInfo("leaflet_page", _columnsLeafletPage, _foreignKeysLeafletPage, _indicesLeafletPage)
        val _existingLeafletPage: TableInfo = TableInfo.read(connection, "leaflet_page")
        if (!_infoLeafletPage.equals(_existingLeafletPage)) {
          return ValidationResult(false, """
              |leaflet_page(de.tortanix.leaflet.data.db.entity.LeafletPageEntity).
              | Expected:
              |""".trimMargin() + _infoLeafletPage + """

              | Found:
              |""".trimMargin() + _existingLeafletPage)
        }
        // Eighteen columns are expected here, including the flat address group. Adding or removing
        // one address field on the merchant entity changes this map and the CREATE statement
        // together.
        val _columnsMerchant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMerchant.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 1, null, 1))
        _columnsMerchant.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsMerchant.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("printableLogoUrl", TableInfo.Column("printableLogoUrl", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsMerchant.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("houseNumber", TableInfo.Column("houseNumber", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("addressLine2", TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsMerchant.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsMerchant.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        val _foreignKeysMerchant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMerchant: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMerchant.add(TableInfo.Index("index_merchant_merchantId", true, listOf("merchantId"), listOf("ASC")))
        _indicesMerchant.add(TableInfo.Index("index_merchant_name", false, listOf("name"), listOf("ASC")))
        val _infoMerchant: TableInfo = TableInfo("merchant", _columnsMerchant, _foreignKeysMerchant, _indicesMerchant)
        val _existingMerchant: TableInfo = TableInfo.read(connection, "merchant")
        if (!_infoMerchant.equals(_existingMerchant)) {
          return ValidationResult(false, """
              |merchant(de.tortanix.merchant.data.db.entity.MerchantEntity).
              | Expected:
              |""".trimMargin() + _infoMerchant + """

              | Found:
              |""".trimMargin() + _existingMerchant)
        }
        // news expects an empty foreign-key set. merchantId is a plain nullable column here, so
        // adding a reference to merchant later needs a migration and a change to this block.
        val _columnsNews: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNews.put("newsId", TableInfo.Column("newsId", "TEXT", true, 1, null, 1))
        _columnsNews.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsNews.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
        _columnsNews.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsNews.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsNews.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsNews.put("merchantId", TableInfo.Column("merchantId", "TEXT", false, 0, null, 1))
        _columnsNews.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1))
        _columnsNews.put("expirationDate", TableInfo.Column("expirationDate", "TEXT", true, 0, null, 1))
        _columnsNews.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysNews: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNews: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesNews.add(TableInfo.Index("index_news_newsId", true, listOf("newsId"), listOf("ASC")))
        val _infoNews: TableInfo = TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews)
        val _existingNews: TableInfo = TableInfo.read(connection, "news")
        if (!_infoNews.equals(_existingNews)) {
          return ValidationResult(false, """
              |news(de.tortanix.news.data.db.entity.NewsEntity).
              | Expected:
              |""".trimMargin() + _infoNews + """

              | Found:
              |""".trimMargin() + _existingNews)
        }
        val _columnsOffer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOffer.put("offerId", TableInfo.Column("offerId", "TEXT", true, 1, null, 1))
        _columnsOffer.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsOffer.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsOffer.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsOffer.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsOffer.put("merchantId", TableInfo.Column("merchantId", "TEXT", false, 0, null, 1))
        _columnsOffer.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1))
        _columnsOffer.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null, 1))
        _columnsOffer.put("validTo", TableInfo.Column("validTo", "TEXT", true, 0, null, 1))
        _columnsOffer.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysOffer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOffer: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesOffer.add(TableInfo.Index("index_offer_offerId", true, listOf("offerId"), listOf("ASC")))
        val _infoOffer: TableInfo = TableInfo("offer", _columnsOffer, _foreignKeysOffer, _indicesOffer)
        val _existingOffer: TableInfo = TableInfo.read(connection, "offer")
        if (!_infoOffer.equals(_existingOffer)) {
          return ValidationResult(false, """
              |offer(de.tortanix.offer.data.db.entity.OfferEntity).
              | Expected:
              |""".trimMargin() + _infoOffer + """

              | Found:
              |""".trimMargin() + _existingOffer)
        }
        val _columnsRegion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRegion.put("regionId", TableInfo.Column("regionId", "TEXT", true, 1, null, 1))
        _columnsRegion.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null, 1))
        _columnsRegion.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRegion.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsRegion.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRegion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRegion: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRegion.add(TableInfo.Index("index_region_regionId", true, listOf("regionId"), listOf("ASC")))
        val _infoRegion: TableInfo = TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion)
        val _existingRegion: TableInfo = TableInfo.read(connection, "region")
        if (!_infoRegion.equals(_existingRegion)) {
          return ValidationResult(false, """
              |region(de.tortanix.merchant.data.db.entity.RegionEntity).
              | Expected:
              |""".trimMargin() + _infoRegion + """

              | Found:
              |""".trimMargin() + _existingRegion)
        }
        val _columnsSlider: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSlider.put("sliderId", TableInfo.Column("sliderId", "TEXT", true, 1, null, 1))
        _columnsSlider.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSlider.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysSlider: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSlider: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSlider.add(TableInfo.Index("index_slider_sliderId", true, listOf("sliderId"), listOf("ASC")))
        val _infoSlider: TableInfo = TableInfo("slider", _columnsSlider, _foreignKeysSlider, _indicesSlider)
        val _existingSlider: TableInfo = TableInfo.read(connection, "slider")
        if (!_infoSlider.equals(_existingSlider)) {
          return ValidationResult(false, """
              |slider(de.tortanix.slider.data.db.entity.SliderEntity).
              | Expected:
              |""".trimMargin() + _infoSlider + """

              | Found:
              |""".trimMargin() + _existingSlider)
        }
        // slider_item expects sliderId at key position 1 and order at position 2, plus one foreign
        // key back to slider.
        val _columnsSliderItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSliderItem.put("sliderId", TableInfo.Column("sliderId", "TEXT", true, 1, null, 1))
        _columnsSliderItem.put("order", TableInfo.Column("order", "INTEGER", true, 2, null, 1))
        _columnsSliderItem.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSliderItem.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsSliderItem.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsSliderItem.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1))
        _columnsSliderItem.put("expirationDate", TableInfo.Column("expirationDate", "TEXT", true, 0, null, 1))
        _columnsSliderItem.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysSliderItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSliderItem.add(TableInfo.ForeignKey("slider", "CASCADE", "CASCADE", listOf("sliderId"), listOf("sliderId")))
        val _indicesSliderItem: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSliderItem.add(TableInfo.Index("index_slider_item_sliderId", false, listOf("sliderId"), listOf("ASC")))
        val _infoSliderItem: TableInfo = TableInfo("slider_item", _columnsSliderItem, _foreignKeysSliderItem, _indicesSliderItem)
        val _existingSliderItem: TableInfo = TableInfo.read(connection, "slider_item")
        if (!_infoSliderItem.equals(_existingSliderItem)) {
          return ValidationResult(false, """
              |slider_item(de.tortanix.slider.data.db.entity.SliderItemEntity).
              | Expected:
              |""".trimMargin() + _infoSliderItem + """

              | Found:
              |""".trimMargin() + _existingSliderItem)
        }
        val _columnsStoreCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 1, null, 1))
        _columnsStoreCategory.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null, 1))
        _columnsStoreCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsStoreCategory.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsStoreCategory.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysStoreCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoreCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreCategory.add(TableInfo.Index("index_store_category_categoryId", true, listOf("categoryId"), listOf("ASC")))
        val _infoStoreCategory: TableInfo = TableInfo("store_category", _columnsStoreCategory, _foreignKeysStoreCategory, _indicesStoreCategory)
        val _existingStoreCategory: TableInfo = TableInfo.read(connection, "store_category")
        if (!_infoStoreCategory.equals(_existingStoreCategory)) {
          return ValidationResult(false, """
              |store_category(de.tortanix.merchant.data.db.entity.StoreCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoStoreCategory + """

              | Found:
              |""".trimMargin() + _existingStoreCategory)
        }
        // store is the only table here whose foreign key points at merchant. Its three indices
        // (unique storeId, name, merchantId) must all be present for the check to pass.
        val _columnsStore: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStore.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStore.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 0, null, 1))
        _columnsStore.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsStore.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        _columnsStore.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsStore.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsStore.put("houseNumber", TableInfo.Column("houseNumber", "TEXT", false, 0, null, 1))
        _columnsStore.put("addressLine2", TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1))
        _columnsStore.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsStore.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, 1))
        _columnsStore.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsStore.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsStore.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsStore.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsStore.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsStore.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null, 1))
        _columnsStore.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        val _foreignKeysStore: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStore.add(TableInfo.ForeignKey("merchant", "CASCADE", "CASCADE", listOf("merchantId"), listOf("merchantId")))
        val _indicesStore: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStore.add(TableInfo.Index("index_store_storeId", true, listOf("storeId"), listOf("ASC")))
        _indicesStore.add(TableInfo.Index("index_store_name", false, listOf("name"), listOf("ASC")))
        _indicesStore.add(TableInfo.Index("index_store_merchantId", false, listOf("merchantId"), listOf("ASC")))
        val _infoStore: TableInfo = TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore)
        val _existingStore: TableInfo = TableInfo.read(connection, "store")
        if (!_infoStore.equals(_existingStore)) {
          return ValidationResult(false, """
              |store(de.tortanix.merchant.data.db.entity.StoreEntity).
              | Expected:
              |""".trimMargin() + _infoStore + """

              | Found:
              |""".trimMargin() + _existingStore)
        }
        // Expects no foreign key and a non-unique index on the primary-key column. Adding either a
        // reference to store or a unique flag would make existing files fail this check.
        val _columnsStoreHasSubscription: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasSubscription.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasSubscription.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysStoreHasSubscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoreHasSubscription: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasSubscription.add(TableInfo.Index("index_store_has_subscription_storeId", false, listOf("storeId"), listOf("ASC")))
        val _infoStoreHasSubscription: TableInfo = TableInfo("store_has_subscription", _columnsStoreHasSubscription,
            _foreignKeysStoreHasSubscription, _indicesStoreHasSubscription)
        val _existingStoreHasSubscription: TableInfo = TableInfo.read(connection, "store_has_subscription")
        if (!_infoStoreHasSubscription.equals(_existingStoreHasSubscription)) {
          return ValidationResult(false, """
              |store_has_subscription(de.tortanix.store.subscription.data.db.entity.StoreHasSubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasSubscription + """

              | Found:
              |""".trimMargin() + _existingStoreHasSubscription)
        }
        // Both columns are key parts. Two foreign keys are expected, one per side of the link.
        val _columnsStoreHasCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasCategory.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 2, null, 1))
        val _foreignKeysStoreHasCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasCategory.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        _foreignKeysStoreHasCategory.add(TableInfo.ForeignKey("store_category", "CASCADE", "CASCADE", listOf("categoryId"),
            listOf("categoryId")))
        val _indicesStoreHasCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasCategory.add(TableInfo.Index("index_store_has_category_storeId", false, listOf("storeId"), listOf("ASC")))
        _indicesStoreHasCategory.add(TableInfo.Index("index_store_has_category_categoryId", false, listOf("categoryId"), listOf("ASC")))
        val _infoStoreHasCategory: TableInfo = TableInfo("store_has_category", _columnsStoreHasCategory, _foreignKeysStoreHasCategory,
            _indicesStoreHasCategory)
        val _existingStoreHasCategory: TableInfo = TableInfo.read(connection, "store_has_category")
        if (!_infoStoreHasCategory.equals(_existingStoreHasCategory)) {
          return ValidationResult(false, """
              |store_has_category(de.tortanix.merchant.data.db.entity.StoreHasCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasCategory + """

              | Found:
              |""".trimMargin() + _existingStoreHasCategory)
        }
        val _columnsStoreHasCoupon: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasCoupon.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasCoupon.put("couponId", TableInfo.Column("couponId", "TEXT", true, 2, null, 1))
        val _foreignKeysStoreHasCoupon: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasCoupon.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        _foreignKeysStoreHasCoupon.add(TableInfo.ForeignKey("coupon", "CASCADE", "CASCADE", listOf("couponId"), listOf("couponId")))
        val _indicesStoreHasCoupon: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasCoupon.add(TableInfo.Index("index_store_has_coupon_storeId", false, listOf("storeId"), listOf("ASC")))
        _indicesStoreHasCoupon.add(TableInfo.Index("index_store_has_coupon_couponId", false, listOf("couponId"), listOf("ASC")))
        val _infoStoreHasCoupon: TableInfo = TableInfo("store_has_coupon", _columnsStoreHasCoupon, _foreignKeysStoreHasCoupon,
            _indicesStoreHasCoupon)
        val _existingStoreHasCoupon: TableInfo = TableInfo.read(connection, "store_has_coupon")
        if (!_infoStoreHasCoupon.equals(_existingStoreHasCoupon)) {
          return ValidationResult(false, """
              |store_has_coupon(de.tortanix.coupon.data.db.entity.StoreHasCouponEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasCoupon + """

              | Found:
              |""".trimMargin() + _existingStoreHasCoupon)
        }
        val _columnsMerchantHasCoupon: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMerchantHasCoupon.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 1, null, 1))
        _columnsMerchantHasCoupon.put("couponId", TableInfo.Column("couponId", "TEXT", true, 2, null, 1))
        val _foreignKeysMerchantHasCoupon: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMerchantHasCoupon.add(TableInfo.ForeignKey("merchant", "CASCADE", "CASCADE", listOf("merchantId"), listOf("merchantId")))
        _foreignKeysMerchantHasCoupon.add(TableInfo.ForeignKey("coupon", "CASCADE", "CASCADE", listOf("couponId"), listOf("couponId")))
        val _indicesMerchantHasCoupon: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesMerchantHasCoupon.add(TableInfo.Index("index_merchant_has_coupon_merchantId", false, listOf("merchantId"), listOf("ASC")))
        _indicesMerchantHasCoupon.add(TableInfo.Index("index_merchant_has_coupon_couponId", false, listOf("couponId"), listOf("ASC")))
        val _infoMerchantHasCoupon: TableInfo = TableInfo("merchant_has_coupon", _columnsMerchantHasCoupon, _foreignKeysMerchantHasCoupon,
            _indicesMerchantHasCoupon)
        val _existingMerchantHasCoupon: TableInfo = TableInfo.read(connection, "merchant_has_coupon")
        if (!_infoMerchantHasCoupon.equals(_existingMerchantHasCoupon)) {
          return ValidationResult(false, """
              |merchant_has_coupon(de.tortanix.coupon.data.db.entity.MerchantHasCouponEntity).
              | Expected:
              |""".trimMargin() + _infoMerchantHasCoupon + """

              | Found:
              |""".trimMargin() + _existingMerchantHasCoupon)
        }
        val _columnsStoreHasLeaflet: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasLeaflet.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasLeaflet.put("leafletId", TableInfo.Column("leafletId", "TEXT", true, 2, null, 1))
        val _foreignKeysStoreHasLeaflet: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasLeaflet.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        _foreignKeysStoreHasLeaflet.add(TableInfo.ForeignKey("leaflet", "CASCADE", "CASCADE", listOf("leafletId"), listOf("leafletId")))
        val _indicesStoreHasLeaflet: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasLeaflet.add(TableInfo.Index("index_store_has_leaflet_storeId", false, listOf("storeId"), listOf("ASC")))
        _indicesStoreHasLeaflet.add(TableInfo.Index("index_store_has_leaflet_leafletId", false, listOf("leafletId"), listOf("ASC")))
        val _infoStoreHasLeaflet: TableInfo = TableInfo("store_has_leaflet", _columnsStoreHasLeaflet, _foreignKeysStoreHasLeaflet,
            _indicesStoreHasLeaflet)
        val _existingStoreHasLeaflet: TableInfo = TableInfo.read(connection, "store_has_leaflet")
        if (!_infoStoreHasLeaflet.equals(_existingStoreHasLeaflet)) {
          return ValidationResult(false, """
              |store_has_leaflet(de.tortanix.leaflet.data.db.entity.StoreHasLeafletEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasLeaflet + """

              | Found:
              |""".trimMargin() + _existingStoreHasLeaflet)
        }
        val _columnsStoreHasNews: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasNews.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasNews.put("newsId", TableInfo.Column("newsId", "TEXT", true, 2, null, 1))
        val _foreignKeysStoreHasNews: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasNews.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        _foreignKeysStoreHasNews.add(TableInfo.ForeignKey("news", "CASCADE", "CASCADE", listOf("newsId"), listOf("newsId")))
        val _indicesStoreHasNews: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasNews.add(TableInfo.Index("index_store_has_news_storeId", false, listOf("storeId"), listOf("ASC")))
        _indicesStoreHasNews.add(TableInfo.Index("index_store_has_news_newsId", false, listOf("newsId"), listOf("ASC")))
        val _infoStoreHasNews: TableInfo = TableInfo("store_has_news", _columnsStoreHasNews, _foreignKeysStoreHasNews, _indicesStoreHasNews)
        val _existingStoreHasNews: TableInfo = TableInfo.read(connection, "store_has_news")
        if (!_infoStoreHasNews.equals(_existingStoreHasNews)) {
          return ValidationResult(false, """
              |store_has_news(de.tortanix.news.data.db.entity.StoreHasNewsEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasNews + """

              | Found:
              |""".trimMargin() + _existingStoreHasNews)
        }
        val _columnsStoreHasOffer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasOffer.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasOffer.put("offerId", TableInfo.Column("offerId", "TEXT", true, 2, null, 1))
        val _foreignKeysStoreHasOffer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasOffer.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        _foreignKeysStoreHasOffer.add(TableInfo.ForeignKey("offer", "CASCADE", "CASCADE", listOf("offerId"), listOf("offerId")))
        val _indicesStoreHasOffer: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasOffer.add(TableInfo.Index("index_store_has_offer_storeId", false, listOf("storeId"), listOf("ASC")))
        _indicesStoreHasOffer.add(TableInfo.Index("index_store_has_offer_offerId", false, listOf("offerId"), listOf("ASC")))
        val _infoStoreHasOffer: TableInfo = TableInfo("store_has_offer", _columnsStoreHasOffer, _foreignKeysStoreHasOffer,
            _indicesStoreHasOffer)
        val _existingStoreHasOffer: TableInfo = TableInfo.read(connection, "store_has_offer")
        if (!_infoStoreHasOffer.equals(_existingStoreHasOffer)) {
          return ValidationResult(false, """
              |store_has_offer(de.tortanix.offer.data.db.entity.StoreHasOfferEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasOffer + """

              | Found:
              |""".trimMargin() + _existingStoreHasOffer)
        }
        // openingHours is a single required TEXT column keyed by storeId alone, matching one row
        // per store.
        val _columnsStoreHasOpeningHours: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasOpeningHours.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasOpeningHours.put("openingHours", TableInfo.Column("openingHours", "TEXT", true, 0, null, 1))
        val _foreignKeysStoreHasOpeningHours: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasOpeningHours.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        val _indicesStoreHasOpeningHours: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasOpeningHours.add(TableInfo.Index("index_store_has_opening_hours_storeId", false, listOf("storeId"), listOf("ASC")))
        val _infoStoreHasOpeningHours: TableInfo = TableInfo("store_has_opening_hours", _columnsStoreHasOpeningHours,
            _foreignKeysStoreHasOpeningHours, _indicesStoreHasOpeningHours)
        val _existingStoreHasOpeningHours: TableInfo = TableInfo.read(connection, "store_has_opening_hours")
        if (!_infoStoreHasOpeningHours.equals(_existingStoreHasOpeningHours)) {
          return ValidationResult(false, """
              |store_has_opening_hours(de.tortanix.merchant.data.db.entity.StoreHasOpeningHoursEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasOpeningHours + """

              | Found:
              |""".trimMargin() + _existingStoreHasOpeningHours)
        }
        val _columnsStoreHasRegion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasRegion.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasRegion.put("regionId", TableInfo.Column("regionId", "TEXT", true, 2, null, 1))
        val _foreignKeysStoreHasRegion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasRegion.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        _foreignKeysStoreHasRegion.add(TableInfo.ForeignKey("region", "CASCADE", "CASCADE", listOf("regionId"), listOf("regionId")))
        val _indicesStoreHasRegion: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasRegion.add(TableInfo.Index("index_store_has_region_storeId", false, listOf("storeId"), listOf("ASC")))
        _indicesStoreHasRegion.add(TableInfo.Index("index_store_has_region_regionId", false, listOf("regionId"), listOf("ASC")))
        val _infoStoreHasRegion: TableInfo = TableInfo("store_has_region", _columnsStoreHasRegion, _foreignKeysStoreHasRegion,
            _indicesStoreHasRegion)
        val _existingStoreHasRegion: TableInfo = TableInfo.read(connection, "store_has_region")
        if (!_infoStoreHasRegion.equals(_existingStoreHasRegion)) {
          return ValidationResult(false, """
              |store_has_region(de.tortanix.merchant.data.db.entity.StoreHasRegionEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasRegion + """

              | Found:
              |""".trimMargin() + _existingStoreHasRegion)
        }
        val _columnsStoreHasService: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoreHasService.put("storeId", TableInfo.Column("storeId", "TEXT", true, 1, null, 1))
        _columnsStoreHasService.put("services", TableInfo.Column("services", "TEXT", true, 0, null, 1))
        val _foreignKeysStoreHasService: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStoreHasService.add(TableInfo.ForeignKey("store", "CASCADE", "CASCADE", listOf("storeId"), listOf("storeId")))
        val _indicesStoreHasService: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesStoreHasService.add(TableInfo.Index("index_store_has_service_storeId", false, listOf("storeId"), listOf("ASC")))
        val _infoStoreHasService: TableInfo = TableInfo("store_has_service", _columnsStoreHasService, _foreignKeysStoreHasService,
            _indicesStoreHasService)
        val _existingStoreHasService: TableInfo = TableInfo.read(connection, "store_has_service")
        if (!_infoStoreHasService.equals(_existingStoreHasService)) {
          return ValidationResult(false, """
              |store_has_service(de.tortanix.merchant.data.db.entity.StoreHasServiceEntity).
              | Expected:
              |""".trimMargin() + _infoStoreHasService + """

              | Found:
              |""".trimMargin() + _existingStoreHasService)
        }
        // code is the only key column and is also covered by a unique index. The currency group at
        // the end is expected nullable throughout.
        val _columnsLoyaltyCampaign: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLoyaltyCampaign.put("code", TableInfo.Column("code", "TEXT", true, 1, null, 1))
        _columnsLoyaltyCampaign.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsLoyaltyCampaign.put("teaserTitle", TableInfo.Column("teaserTitle", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("teaserSubtitle", TableInfo.Column("teaserSubtitle", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("teaserText", TableInfo.Column("teaserText", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("teaserImageUrl", TableInfo.Column("teaserImageUrl", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("participationTitle", TableInfo.Column("participationTitle", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("participationSubtitle", TableInfo.Column("participationSubtitle", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("participationText", TableInfo.Column("participationText", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("participationImageUrl", TableInfo.Column("participationImageUrl", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("aboutTitle", TableInfo.Column("aboutTitle", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("aboutSubtitle", TableInfo.Column("aboutSubtitle", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("aboutText", TableInfo.Column("aboutText", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("aboutImageUrl", TableInfo.Column("aboutImageUrl", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("privacyPolicy", TableInfo.Column("privacyPolicy", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("terms", TableInfo.Column("terms", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("rewardsImageUrl", TableInfo.Column("rewardsImageUrl", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null, 1))
        _columnsLoyaltyCampaign.put("validTo", TableInfo.Column("validTo", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("payInFrom", TableInfo.Column("payInFrom", "TEXT", true, 0, null, 1))
        _columnsLoyaltyCampaign.put("payInTo", TableInfo.Column("payInTo", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("payOutFrom", TableInfo.Column("payOutFrom", "TEXT", true, 0, null, 1))
        _columnsLoyaltyCampaign.put("payOutTo", TableInfo.Column("payOutTo", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsLoyaltyCampaign.put("currencyName", TableInfo.Column("currencyName", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("currencySymbol", TableInfo.Column("currencySymbol", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1))
        _columnsLoyaltyCampaign.put("currencyNumberOfDecimals", TableInfo.Column("currencyNumberOfDecimals", "INTEGER", false, 0, null, 1))
        val _foreignKeysLoyaltyCampaign: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLoyaltyCampaign: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLoyaltyCampaign.add(TableInfo.Index("index_loyalty_campaign_code", true, listOf("code"), listOf("ASC")))
        val _infoLoyaltyCampaign: TableInfo = TableInfo("loyalty_campaign", _columnsLoyaltyCampaign, _foreignKeysLoyaltyCampaign,
            _indicesLoyaltyCampaign)
        val _existingLoyaltyCampaign: TableInfo = TableInfo.read(connection, "loyalty_campaign")
        if (!_infoLoyaltyCampaign.equals(_existingLoyaltyCampaign)) {
          return ValidationResult(false, """
              |loyalty_campaign(de.tortanix.loyalty.data.db.entity.CampaignEntity).
              | Expected:
              |""".trimMargin() + _infoLoyaltyCampaign + """

              | Found:
              |""".trimMargin() + _existingLoyaltyCampaign)
        }
        // code is expected nullable, which is what lets a reward exist without a campaign under
        // the foreign key below.
        val _columnsLoyaltyReward: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLoyaltyReward.put("rewardId", TableInfo.Column("rewardId", "TEXT", true, 1, null, 1))
        _columnsLoyaltyReward.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
        _columnsLoyaltyReward.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsLoyaltyReward.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsLoyaltyReward.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsLoyaltyReward.put("pluCodes", TableInfo.Column("pluCodes", "TEXT", true, 0, null, 1))
        _columnsLoyaltyReward.put("originalPrice", TableInfo.Column("originalPrice", "REAL", true, 0, null, 1))
        _columnsLoyaltyReward.put("discountPrice", TableInfo.Column("discountPrice", "REAL", true, 0, null, 1))
        _columnsLoyaltyReward.put("pointsCost", TableInfo.Column("pointsCost", "INTEGER", true, 0, null, 1))
        _columnsLoyaltyReward.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysLoyaltyReward: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // References loyalty_campaign through the matching column name code on both sides.
        _foreignKeysLoyaltyReward.add(TableInfo.ForeignKey("loyalty_campaign", "CASCADE", "CASCADE", listOf("code"), listOf("code")))
        val _indicesLoyaltyReward: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLoyaltyReward.add(TableInfo.Index("index_loyalty_reward_rewardId", true, listOf("rewardId"), listOf("ASC")))
        _indicesLoyaltyReward.add(TableInfo.Index("index_loyalty_reward_code", false, listOf("code"), listOf("ASC")))
        val _infoLoyaltyReward: TableInfo = TableInfo("loyalty_reward", _columnsLoyaltyReward, _foreignKeysLoyaltyReward,
            _indicesLoyaltyReward)
        val _existingLoyaltyReward: TableInfo = TableInfo.read(connection, "loyalty_reward")
        if (!_infoLoyaltyReward.equals(_existingLoyaltyReward)) {
          return ValidationResult(false, """
              |loyalty_reward(de.tortanix.loyalty.data.db.entity.RewardEntity).
              | Expected:
              |""".trimMargin() + _infoLoyaltyReward + """

              | Found:
              |""".trimMargin() + _existingLoyaltyReward)
        }
        // card_program is expected to have two unique indices, one on the id and one on code.
        // Neither may be removed without failing existing files.
        val _columnsCardProgram: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCardProgram.put("cardProgramId", TableInfo.Column("cardProgramId", "TEXT", true, 1, null, 1))
        _columnsCardProgram.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsCardProgram.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsCardProgram.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsCardProgram.put("balanceType", TableInfo.Column("balanceType", "INTEGER", true, 0, null, 1))
        _columnsCardProgram.put("maxBalance", TableInfo.Column("maxBalance", "REAL", false, 0, null, 1))
        _columnsCardProgram.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("printLogoUrl", TableInfo.Column("printLogoUrl", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("frontImageUrl", TableInfo.Column("frontImageUrl", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("backImageUrl", TableInfo.Column("backImageUrl", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("isCardIssuingAllowed", TableInfo.Column("isCardIssuingAllowed", "INTEGER", true, 0, null, 1))
        _columnsCardProgram.put("validFrom", TableInfo.Column("validFrom", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("validTo", TableInfo.Column("validTo", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("payInFrom", TableInfo.Column("payInFrom", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("payInTo", TableInfo.Column("payInTo", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("payOutFrom", TableInfo.Column("payOutFrom", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("payOutTo", TableInfo.Column("payOutTo", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsCardProgram.put("currencyName", TableInfo.Column("currencyName", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("currencySymbol", TableInfo.Column("currencySymbol", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1))
        _columnsCardProgram.put("currencyNumberOfDecimals", TableInfo.Column("currencyNumberOfDecimals", "INTEGER", false, 0, null, 1))
        val _foreignKeysCardProgram: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCardProgram: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCardProgram.add(TableInfo.Index("index_card_program_cardProgramId", true, listOf("cardProgramId"), listOf("ASC")))
        _indicesCardProgram.add(TableInfo.Index("index_card_program_code", true, listOf("code"), listOf("ASC")))
        val _infoCardProgram: TableInfo = TableInfo("card_program", _columnsCardProgram, _foreignKeysCardProgram, _indicesCardProgram)
        val _existingCardProgram: TableInfo = TableInfo.read(connection, "card_program")
        if (!_infoCardProgram.equals(_existingCardProgram)) {
          return ValidationResult(false, """
              |card_program(de.tortanix.wallet.data.db.entity.CardProgramEntity).
              | Expected:
              |""".trimMargin() + _infoCardProgram + """

              | Found:
              |""".trimMargin() + _existingCardProgram)
        }
        // Only one foreign key is expected, to card_program. merchantId is indexed but is not a
        // reference.
        val _columnsCardProgramHasMerchant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCardProgramHasMerchant.put("cardProgramId", TableInfo.Column("cardProgramId", "TEXT", true, 1, null, 1))
        _columnsCardProgramHasMerchant.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 2, null, 1))
        _columnsCardProgramHasMerchant.put("merchantName", TableInfo.Column("merchantName", "TEXT", true, 0, null, 1))
        val _foreignKeysCardProgramHasMerchant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCardProgramHasMerchant.add(TableInfo.ForeignKey("card_program", "CASCADE", "CASCADE", listOf("cardProgramId"),
            listOf("cardProgramId")))
        val _indicesCardProgramHasMerchant: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCardProgramHasMerchant.add(TableInfo.Index("index_card_program_has_merchant_cardProgramId", false, listOf("cardProgramId"),
            listOf("ASC")))
        _indicesCardProgramHasMerchant.add(TableInfo.Index("index_card_program_has_merchant_merchantId", false, listOf("merchantId"),
            listOf("ASC")))
        val _infoCardProgramHasMerchant: TableInfo = TableInfo("card_program_has_merchant", _columnsCardProgramHasMerchant,
            _foreignKeysCardProgramHasMerchant, _indicesCardProgramHasMerchant)
        val _existingCardProgramHasMerchant: TableInfo = TableInfo.read(connection, "card_program_has_merchant")
        if (!_infoCardProgramHasMerchant.equals(_existingCardProgramHasMerchant)) {
          return ValidationResult(false, """
              |card_program_has_merchant(de.tortanix.wallet.data.db.entity.CardProgramHasMerchantEntity).
              | Expected:
              |""".trimMargin() + _infoCardProgramHasMerchant + """

              | Found:
              |""".trimMargin() + _existingCardProgramHasMerchant)
        }
        // The user block expects 26 columns. Booleans show up as INTEGER NOT NULL, and optional
        // profile fields as nullable.
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        _columnsUser.put("customerNumber", TableInfo.Column("customerNumber", "TEXT", true, 0, null, 1))
        _columnsUser.put("deviceCounter", TableInfo.Column("deviceCounter", "INTEGER", true, 0, null, 1))
        _columnsUser.put("username", TableInfo.Column("username", "TEXT", true, 0, null, 1))
        _columnsUser.put("salutation", TableInfo.Column("salutation", "INTEGER", false, 0, null, 1))
        _columnsUser.put("titleId", TableInfo.Column("titleId", "TEXT", false, 0, null, 1))
        _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, 1))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, 1))
        _columnsUser.put("dateOfBirth", TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsUser.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1))
        _columnsUser.put("mobileNumber", TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1))
        _columnsUser.put("pendingMobileNumber", TableInfo.Column("pendingMobileNumber", "TEXT", false, 0, null, 1))
        _columnsUser.put("isMobileNumberConfirmed", TableInfo.Column("isMobileNumberConfirmed", "INTEGER", true, 0, null, 1))
        _columnsUser.put("isReceiptEnabled", TableInfo.Column("isReceiptEnabled", "INTEGER", true, 0, null, 1))
        _columnsUser.put("isNewTermsAvailable", TableInfo.Column("isNewTermsAvailable", "INTEGER", true, 0, null, 1))
        _columnsUser.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsUser.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsUser.put("houseNumber", TableInfo.Column("houseNumber", "TEXT", false, 0, null, 1))
        _columnsUser.put("addressLine2", TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1))
        _columnsUser.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsUser.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, 1))
        _columnsUser.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsUser.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsUser.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsUser.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUser.add(TableInfo.Index("index_user_userId", true, listOf("userId"), listOf("ASC")))
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
          return ValidationResult(false, """
              |user(de.tortanix.user.data.db.entity.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """

              | Found:
              |""".trimMargin() + _existingUser)
        }
        // No indices are expected. The AUTOINCREMENT key is not listed as an index, so none
        // appears here.
        val _columnsUserSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserSettings.put("countryCodes", TableInfo.Column("countryCodes", "TEXT", true, 0, null, 1))
        _columnsUserSettings.put("titles", TableInfo.Column("titles", "TEXT", true, 0, null, 1))
        _columnsUserSettings.put("securityQuestions", TableInfo.Column("securityQuestions", "TEXT", true, 0, null, 1))
        _columnsUserSettings.put("isSecurityQuestionRequired", TableInfo.Column("isSecurityQuestionRequired", "INTEGER", true, 0, null, 1))
        _columnsUserSettings.put("passwordMinLength", TableInfo.Column("passwordMinLength", "INTEGER", false, 0, null, 1))
        _columnsUserSettings.put("isMobileNumberRequired", TableInfo.Column("isMobileNumberRequired", "INTEGER", true, 0, null, 1))
        _columnsUserSettings.put("maxNumberOfDevices", TableInfo.Column("maxNumberOfDevices", "INTEGER", false, 0, null, 1))
        _columnsUserSettings.put("termsId", TableInfo.Column("termsId", "TEXT", true, 0, null, 1))
        _columnsUserSettings.put("termsText", TableInfo.Column("termsText", "TEXT", true, 0, null, 1))
        _columnsUserSettings.put("termsDate", TableInfo.Column("termsDate", "TEXT", true, 0, null, 1))
        // settingsId is expected at primary-key position 1 even though it is put after most other
        // columns, since order in the map does not matter.
        _columnsUserSettings.put("settingsId", TableInfo.Column("settingsId", "INTEGER", true, 1, null, 1))
        _columnsUserSettings.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysUserSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserSettings: TableInfo = TableInfo("user_settings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings)
        val _existingUserSettings: TableInfo = TableInfo.read(connection, "user_settings")
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return ValidationResult(false, """
              |user_settings(de.tortanix.user.data.db.entity.UserSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoUserSettings + """

              | Found:
              |""".trimMargin() + _existingUserSettings)
        }
        // The table is payment_settings, but its failure message names a WalletSettingsEntity
        // class. That matches the type of _walletSettingsDao.
        val _columnsPaymentSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPaymentSettings.put("isLoyaltySupported", TableInfo.Column("isLoyaltySupported", "INTEGER", true, 0, null, 1))
        _columnsPaymentSettings.put("isPaymentSupported", TableInfo.Column("isPaymentSupported", "INTEGER", true, 0, null, 1))
        _columnsPaymentSettings.put("paymentMethodLimit", TableInfo.Column("paymentMethodLimit", "INTEGER", false, 0, null, 1))
        _columnsPaymentSettings.put("countryCodes", TableInfo.Column("countryCodes", "TEXT", true, 0, null, 1))
        _columnsPaymentSettings.put("settingsId", TableInfo.Column("settingsId", "INTEGER", true, 1, null, 1))
        _columnsPaymentSettings.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysPaymentSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPaymentSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPaymentSettings: TableInfo = TableInfo("payment_settings", _columnsPaymentSettings, _foreignKeysPaymentSettings,
            _indicesPaymentSettings)
        val _existingPaymentSettings: TableInfo = TableInfo.read(connection, "payment_settings")
        if (!_infoPaymentSettings.equals(_existingPaymentSettings)) {
          return ValidationResult(false, """
              |payment_settings(de.tortanix.wallet.data.db.entity.WalletSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoPaymentSettings + """

              | Found:
              |""".trimMargin() + _existingPaymentSettings)
        }
        // The widest table. All of the address, holder, cc*, sepa* and card extras are expected
        // nullable. Only the payment method's core identity fields are required.
        val _columnsUserPaymentMethod: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserPaymentMethod.put("paymentMethodId", TableInfo.Column("paymentMethodId", "TEXT", true, 1, null, 1))
        _columnsUserPaymentMethod.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsUserPaymentMethod.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        _columnsUserPaymentMethod.put("dailyLimit", TableInfo.Column("dailyLimit", "REAL", false, 0, null, 1))
        _columnsUserPaymentMethod.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsUserPaymentMethod.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsUserPaymentMethod.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsUserPaymentMethod.put("pan", TableInfo.Column("pan", "TEXT", true, 0, null, 1))
        _columnsUserPaymentMethod.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsUserPaymentMethod.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("houseNumber", TableInfo.Column("houseNumber", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("addressLine2", TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsUserPaymentMethod.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsUserPaymentMethod.put("salutation", TableInfo.Column("salutation", "INTEGER", false, 0, null, 1))
        _columnsUserPaymentMethod.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("dateOfBirth", TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("nationalityCode", TableInfo.Column("nationalityCode", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("mobileNumber", TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("ccBrand", TableInfo.Column("ccBrand", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("ccExpiryMonth", TableInfo.Column("ccExpiryMonth", "INTEGER", false, 0, null, 1))
        _columnsUserPaymentMethod.put("ccExpiryYear", TableInfo.Column("ccExpiryYear", "INTEGER", false, 0, null, 1))
        _columnsUserPaymentMethod.put("sepaMandateReference", TableInfo.Column("sepaMandateReference", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("sepaNameOfBank", TableInfo.Column("sepaNameOfBank", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", false, 0, null, 1))
        _columnsUserPaymentMethod.put("cardBalance", TableInfo.Column("cardBalance", "REAL", false, 0, null, 1))
        val _foreignKeysUserPaymentMethod: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserPaymentMethod: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUserPaymentMethod.add(TableInfo.Index("index_user_payment_method_paymentMethodId", true, listOf("paymentMethodId"),
            listOf("ASC")))
        _indicesUserPaymentMethod.add(TableInfo.Index("index_user_payment_method_code", false, listOf("code"), listOf("ASC")))
        val _infoUserPaymentMethod: TableInfo = TableInfo("user_payment_method", _columnsUserPaymentMethod, _foreignKeysUserPaymentMethod,
            _indicesUserPaymentMethod)
        val _existingUserPaymentMethod: TableInfo = TableInfo.read(connection, "user_payment_method")
        if (!_infoUserPaymentMethod.equals(_existingUserPaymentMethod)) {
          return ValidationResult(false, """
              |user_payment_method(de.tortanix.wallet.data.db.entity.UserPaymentMethodEntity).
              | Expected:
              |""".trimMargin() + _infoUserPaymentMethod + """

              | Found:
              |""".trimMargin() + _existingUserPaymentMethod)
        }
        // The transaction table expects no foreign keys. Merchant and store data on it are plain
        // copies.
        val _columnsUserTransaction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserTransaction.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 1, null, 1))
        _columnsUserTransaction.put("paymentId", TableInfo.Column("paymentId", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("receiptId", TableInfo.Column("receiptId", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("traceNumber", TableInfo.Column("traceNumber", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("basketNumber", TableInfo.Column("basketNumber", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("terminalId", TableInfo.Column("terminalId", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, 1))
        _columnsUserTransaction.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsUserTransaction.put("merchantId", TableInfo.Column("merchantId", "TEXT", true, 0, null, 1))
        _columnsUserTransaction.put("merchantName", TableInfo.Column("merchantName", "TEXT", true, 0, null, 1))
        _columnsUserTransaction.put("merchantReference", TableInfo.Column("merchantReference", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("storeId", TableInfo.Column("storeId", "TEXT", true, 0, null, 1))
        _columnsUserTransaction.put("storeName", TableInfo.Column("storeName", "TEXT", true, 0, null, 1))
        _columnsUserTransaction.put("transactionDate", TableInfo.Column("transactionDate", "TEXT", true, 0, null, 1))
        _columnsUserTransaction.put("cancellationDate", TableInfo.Column("cancellationDate", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsUserTransaction.put("currencyName", TableInfo.Column("currencyName", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("currencySymbol", TableInfo.Column("currencySymbol", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("currencyNumberOfDecimals", TableInfo.Column("currencyNumberOfDecimals", "INTEGER", false, 0, null, 1))
        _columnsUserTransaction.put("deviceId", TableInfo.Column("deviceId", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("deviceManufacturer", TableInfo.Column("deviceManufacturer", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("deviceModel", TableInfo.Column("deviceModel", "TEXT", false, 0, null, 1))
        _columnsUserTransaction.put("devicePlatform", TableInfo.Column("devicePlatform", "INTEGER", false, 0, null, 1))
        _columnsUserTransaction.put("deviceOs", TableInfo.Column("deviceOs", "TEXT", false, 0, null, 1))
        val _foreignKeysUserTransaction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserTransaction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUserTransaction.add(TableInfo.Index("index_user_transaction_transactionId", true, listOf("transactionId"), listOf("ASC")))
        // The second unique index, on the nullable receiptId, is expected here. NULL values do not
        // conflict with each other under it.
        _indicesUserTransaction.add(TableInfo.Index("index_user_transaction_receiptId", true, listOf("receiptId"), listOf("ASC")))
        val _infoUserTransaction: TableInfo = TableInfo("user_transaction", _columnsUserTransaction, _foreignKeysUserTransaction,
            _indicesUserTransaction)
        val _existingUserTransaction: TableInfo = TableInfo.read(connection, "user_transaction")
        if (!_infoUserTransaction.equals(_existingUserTransaction)) {
          return ValidationResult(false, """
              |user_transaction(de.tortanix.wallet.data.db.entity.TransactionEntity).
              | Expected:
              |""".trimMargin() + _infoUserTransaction + """

              | Found:
              |""".trimMargin() + _existingUserTransaction)
        }
        // The segment table expects a two-part key, one foreign key to user_transaction and two
        // indices. One index is on the foreign key and one is on processingOrder.
        val _columnsTransactionSegment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTransactionSegment.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 1, null, 1))
        _columnsTransactionSegment.put("processingOrder", TableInfo.Column("processingOrder", "INTEGER", true, 2, null, 1))
        _columnsTransactionSegment.put("paymentMethodId", TableInfo.Column("paymentMethodId", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("action", TableInfo.Column("action", "INTEGER", false, 0, null, 1))
        _columnsTransactionSegment.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTransactionSegment.put("pan", TableInfo.Column("pan", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsTransactionSegment.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, 1))
        _columnsTransactionSegment.put("purchaseAmount", TableInfo.Column("purchaseAmount", "REAL", false, 0, null, 1))
        _columnsTransactionSegment.put("purchaseAmountCurrencyCode", TableInfo.Column("purchaseAmountCurrencyCode", "TEXT", false, 0, null,
            1))
        _columnsTransactionSegment.put("chargeDate", TableInfo.Column("chargeDate", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("sepaMandateReference", TableInfo.Column("sepaMandateReference", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        _columnsTransactionSegment.put("currencyName", TableInfo.Column("currencyName", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("currencySymbol", TableInfo.Column("currencySymbol", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1))
        _columnsTransactionSegment.put("currencyNumberOfDecimals", TableInfo.Column("currencyNumberOfDecimals", "INTEGER", false, 0, null, 1))
        val _foreignKeysTransactionSegment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTransactionSegment.add(TableInfo.ForeignKey("user_transaction", "CASCADE", "CASCADE", listOf("transactionId"),
            listOf("transactionId")))
        val _indicesTransactionSegment: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTransactionSegment.add(TableInfo.Index("index_transaction_segment_transactionId", false, listOf("transactionId"),
            listOf("ASC")))
        _indicesTransactionSegment.add(TableInfo.Index("index_transaction_segment_processingOrder", false, listOf("processingOrder"),
            listOf("ASC")))
        val _infoTransactionSegment: TableInfo = TableInfo("transaction_segment", _columnsTransactionSegment, _foreignKeysTransactionSegment,
            _indicesTransactionSegment)
        val _existingTransactionSegment: TableInfo = TableInfo.read(connection, "transaction_segment")
        if (!_infoTransactionSegment.equals(_existingTransactionSegment)) {
          return ValidationResult(false, """
              |transaction_segment(de.tortanix.wallet.data.db.entity.TransactionSegmentEntity).
              | Expected:
              |""".trimMargin() + _infoTransactionSegment + """

              | Found:
              |""".trimMargin() + _existingTransactionSegment)
        }
        // The quoted keyword column `limit` appears here under its plain name.
        val _columnsSupportedPaymentMethod: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSupportedPaymentMethod.put("paymentMethodCode", TableInfo.Column("paymentMethodCode", "TEXT", true, 1, null, 1))
        _columnsSupportedPaymentMethod.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsSupportedPaymentMethod.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsSupportedPaymentMethod.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1))
        _columnsSupportedPaymentMethod.put("limit", TableInfo.Column("limit", "INTEGER", false, 0, null, 1))
        _columnsSupportedPaymentMethod.put("isCardHolderRequired", TableInfo.Column("isCardHolderRequired", "INTEGER", true, 0, null, 1))
        _columnsSupportedPaymentMethod.put("isAddressRequired", TableInfo.Column("isAddressRequired", "INTEGER", true, 0, null, 1))
        _columnsSupportedPaymentMethod.put("isDateOfBirthRequired", TableInfo.Column("isDateOfBirthRequired", "INTEGER", true, 0, null, 1))
        _columnsSupportedPaymentMethod.put("minAge", TableInfo.Column("minAge", "INTEGER", false, 0, null, 1))
        _columnsSupportedPaymentMethod.put("isMobileNumberRequired", TableInfo.Column("isMobileNumberRequired", "INTEGER", true, 0, null,
            1))
        _columnsSupportedPaymentMethod.put("isPhoneNumberRequired", TableInfo.Column("isPhoneNumberRequired", "INTEGER", true, 0, null, 1))
        _columnsSupportedPaymentMethod.put("isEmailRequired", TableInfo.Column("isEmailRequired", "INTEGER", true, 0, null, 1))
        _columnsSupportedPaymentMethod.put("sepaCreditorId", TableInfo.Column("sepaCreditorId", "TEXT", false, 0, null, 1))
        _columnsSupportedPaymentMethod.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysSupportedPaymentMethod: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSupportedPaymentMethod: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSupportedPaymentMethod.add(TableInfo.Index("index_supported_payment_method_paymentMethodCode", true,
            listOf("paymentMethodCode"), listOf("ASC")))
        val _infoSupportedPaymentMethod: TableInfo = TableInfo("supported_payment_method", _columnsSupportedPaymentMethod,
            _foreignKeysSupportedPaymentMethod, _indicesSupportedPaymentMethod)
        val _existingSupportedPaymentMethod: TableInfo = TableInfo.read(connection, "supported_payment_method")
        if (!_infoSupportedPaymentMethod.equals(_existingSupportedPaymentMethod)) {
          return ValidationResult(false, """
              |supported_payment_method(de.tortanix.wallet.data.db.entity.SupportedPaymentMethodEntity).
              | Expected:
              |""".trimMargin() + _infoSupportedPaymentMethod + """

              | Found:
              |""".trimMargin() + _existingSupportedPaymentMethod)
        }
        // The receipt block expects two foreign keys. One points at user_transaction, the other at
        // receipt itself, mapping parentReceiptId to receiptId.
        val _columnsReceipt: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReceipt.put("receiptId", TableInfo.Column("receiptId", "TEXT", true, 1, null, 1))
        _columnsReceipt.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 0, null, 1))
        _columnsReceipt.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsReceipt.put("parentReceiptId", TableInfo.Column("parentReceiptId", "TEXT", false, 0, null, 1))
        _columnsReceipt.put("textLines", TableInfo.Column("textLines", "TEXT", true, 0, null, 1))
        _columnsReceipt.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysReceipt: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysReceipt.add(TableInfo.ForeignKey("user_transaction", "CASCADE", "CASCADE", listOf("transactionId"), listOf("transactionId")))
        // The local column parentReceiptId maps to receiptId in the same table. This is what makes
        // deletions run down a chain of receipts.
        _foreignKeysReceipt.add(TableInfo.ForeignKey("receipt", "CASCADE", "CASCADE", listOf("parentReceiptId"), listOf("receiptId")))
        val _indicesReceipt: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesReceipt.add(TableInfo.Index("index_receipt_receiptId", true, listOf("receiptId"), listOf("ASC")))
        _indicesReceipt.add(TableInfo.Index("index_receipt_transactionId", false, listOf("transactionId"), listOf("ASC")))
        _indicesReceipt.add(TableInfo.Index("index_receipt_parentReceiptId", false, listOf("parentReceiptId"), listOf("ASC")))
        val _infoReceipt: TableInfo = TableInfo("receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt)
        val _existingReceipt: TableInfo = TableInfo.read(connection, "receipt")
        if (!_infoReceipt.equals(_existingReceipt)) {
          return ValidationResult(false, """
              |receipt(de.tortanix.wallet.data.db.entity.ReceiptEntity).
              | Expected:
              |""".trimMargin() + _infoReceipt + """

              | Found:
              |""".trimMargin() + _existingReceipt)
        }
        // Both columns are key parts, but only one foreign key is expected.
        val _columnsReceiptHasReturnReceipt: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReceiptHasReturnReceipt.put("receiptId", TableInfo.Column("receiptId", "TEXT", true, 1, null, 1))
        _columnsReceiptHasReturnReceipt.put("returnReceiptId", TableInfo.Column("returnReceiptId", "TEXT", true, 2, null, 1))
        val _foreignKeysReceiptHasReturnReceipt: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Maps returnReceiptId to receipt.receiptId. There is no entry for the receiptId column,
        // matching the CREATE statement.
        _foreignKeysReceiptHasReturnReceipt.add(TableInfo.ForeignKey("receipt", "CASCADE", "CASCADE", listOf("returnReceiptId"),
            listOf("receiptId")))
        val _indicesReceiptHasReturnReceipt: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesReceiptHasReturnReceipt.add(TableInfo.Index("index_receipt_has_return_receipt_receiptId", false, listOf("receiptId"),
            listOf("ASC")))
        _indicesReceiptHasReturnReceipt.add(TableInfo.Index("index_receipt_has_return_receipt_returnReceiptId", false,
            listOf("returnReceiptId"), listOf("ASC")))
        val _infoReceiptHasReturnReceipt: TableInfo = TableInfo("receipt_has_return_receipt", _columnsReceiptHasReturnReceipt,
            _foreignKeysReceiptHasReturnReceipt, _indicesReceiptHasReturnReceipt)
        val _existingReceiptHasReturnReceipt: TableInfo = TableInfo.read(connection, "receipt_has_return_receipt")
        if (!_infoReceiptHasReturnReceipt.equals(_existingReceiptHasReturnReceipt)) {
          return ValidationResult(false, """
              |receipt_has_return_receipt(de.tortanix.wallet.data.db.entity.ReceiptHasReturnReceiptEntity).
              | Expected:
              |""".trimMargin() + _infoReceiptHasReturnReceipt + """

              | Found:
              |""".trimMargin() + _existingReceiptHasReturnReceipt)
        }
        // shopping_list expects its only index on listId to be non-unique.
        val _columnsShoppingList: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingList.put("listId", TableInfo.Column("listId", "TEXT", true, 1, null, 1))
        _columnsShoppingList.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsShoppingList.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsShoppingList.put("archived", TableInfo.Column("archived", "INTEGER", true, 0, null, 1))
        _columnsShoppingList.put("created", TableInfo.Column("created", "TEXT", true, 0, null, 1))
        _columnsShoppingList.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysShoppingList: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingList: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesShoppingList.add(TableInfo.Index("index_shopping_list_listId", false, listOf("listId"), listOf("ASC")))
        val _infoShoppingList: TableInfo = TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList)
        val _existingShoppingList: TableInfo = TableInfo.read(connection, "shopping_list")
        if (!_infoShoppingList.equals(_existingShoppingList)) {
          return ValidationResult(false, """
              |shopping_list(de.tortanix.shoppinglist.data.db.entity.ShoppingListEntity).
              | Expected:
              |""".trimMargin() + _infoShoppingList + """

              | Found:
              |""".trimMargin() + _existingShoppingList)
        }
        val _columnsShoppingListCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 1, null, 1))
        _columnsShoppingListCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsShoppingListCategory.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysShoppingListCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingListCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesShoppingListCategory.add(TableInfo.Index("index_shopping_list_category_categoryId", false, listOf("categoryId"),
            listOf("ASC")))
        val _infoShoppingListCategory: TableInfo = TableInfo("shopping_list_category", _columnsShoppingListCategory,
            _foreignKeysShoppingListCategory, _indicesShoppingListCategory)
        val _existingShoppingListCategory: TableInfo = TableInfo.read(connection, "shopping_list_category")
        if (!_infoShoppingListCategory.equals(_existingShoppingListCategory)) {
          return ValidationResult(false, """
              |shopping_list_category(de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoShoppingListCategory + """

              | Found:
              |""".trimMargin() + _existingShoppingListCategory)
        }
        val _columnsShoppingListHasCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListHasCategory.put("listId", TableInfo.Column("listId", "TEXT", true, 1, null, 1))
        _columnsShoppingListHasCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 2, null, 1))
        val _foreignKeysShoppingListHasCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysShoppingListHasCategory.add(TableInfo.ForeignKey("shopping_list", "CASCADE", "CASCADE", listOf("listId"),
            listOf("listId")))
        _foreignKeysShoppingListHasCategory.add(TableInfo.ForeignKey("shopping_list_category", "CASCADE", "CASCADE", listOf("categoryId"),
            listOf("categoryId")))
        val _indicesShoppingListHasCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesShoppingListHasCategory.add(TableInfo.Index("index_shopping_list_has_category_listId", false, listOf("listId"),
            listOf("ASC")))
        _indicesShoppingListHasCategory.add(TableInfo.Index("index_shopping_list_has_category_categoryId", false, listOf("categoryId"),
            listOf("ASC")))
        val _infoShoppingListHasCategory: TableInfo = TableInfo("shopping_list_has_category", _columnsShoppingListHasCategory,
            _foreignKeysShoppingListHasCategory, _indicesShoppingListHasCategory)
        val _existingShoppingListHasCategory: TableInfo = TableInfo.read(connection, "shopping_list_has_category")
        if (!_infoShoppingListHasCategory.equals(_existingShoppingListHasCategory)) {
          return ValidationResult(false, """
              |shopping_list_has_category(de.tortanix.shoppinglist.data.db.entity.ShoppingListHasCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoShoppingListHasCategory + """

              | Found:
              |""".trimMargin() + _existingShoppingListHasCategory)
        }
        // The item table expects three non-unique indices (itemId, listId, name) and one foreign
        // key to shopping_list.
        val _columnsShoppingListItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListItem.put("itemId", TableInfo.Column("itemId", "TEXT", true, 1, null, 1))
        _columnsShoppingListItem.put("listId", TableInfo.Column("listId", "TEXT", true, 0, null, 1))
        _columnsShoppingListItem.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsShoppingListItem.put("prefix", TableInfo.Column("prefix", "TEXT", false, 0, null, 1))
        _columnsShoppingListItem.put("amount", TableInfo.Column("amount", "REAL", false, 0, null, 1))
        _columnsShoppingListItem.put("remarks", TableInfo.Column("remarks", "TEXT", false, 0, null, 1))
        _columnsShoppingListItem.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, 1))
        _columnsShoppingListItem.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        _columnsShoppingListItem.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null, 1))
        _columnsShoppingListItem.put("archived", TableInfo.Column("archived", "INTEGER", true, 0, null, 1))
        _columnsShoppingListItem.put("added", TableInfo.Column("added", "TEXT", true, 0, null, 1))
        _columnsShoppingListItem.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysShoppingListItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysShoppingListItem.add(TableInfo.ForeignKey("shopping_list", "CASCADE", "CASCADE", listOf("listId"), listOf("listId")))
        val _indicesShoppingListItem: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesShoppingListItem.add(TableInfo.Index("index_shopping_list_item_itemId", false, listOf("itemId"), listOf("ASC")))
        _indicesShoppingListItem.add(TableInfo.Index("index_shopping_list_item_listId", false, listOf("listId"), listOf("ASC")))
        _indicesShoppingListItem.add(TableInfo.Index("index_shopping_list_item_name", false, listOf("name"), listOf("ASC")))
        val _infoShoppingListItem: TableInfo = TableInfo("shopping_list_item", _columnsShoppingListItem, _foreignKeysShoppingListItem,
            _indicesShoppingListItem)
        val _existingShoppingListItem: TableInfo = TableInfo.read(connection, "shopping_list_item")
        if (!_infoShoppingListItem.equals(_existingShoppingListItem)) {
          return ValidationResult(false, """
              |shopping_list_item(de.tortanix.shoppinglist.data.db.entity.ShoppingListItemEntity).
              | Expected:
              |""".trimMargin() + _infoShoppingListItem + """

              | Found:
              |""".trimMargin() + _existingShoppingListItem)
        }
        // itemId and key form the key at positions 1 and 2, and the item reference cascades from
        // shopping_list_item.
        val _columnsShoppingListItemHasReference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingListItemHasReference.put("itemId", TableInfo.Column("itemId", "TEXT", true, 1, null, 1))
        _columnsShoppingListItemHasReference.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        _columnsShoppingListItemHasReference.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsShoppingListItemHasReference.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysShoppingListItemHasReference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysShoppingListItemHasReference.add(TableInfo.ForeignKey("shopping_list_item", "CASCADE", "CASCADE", listOf("itemId"),
            listOf("itemId")))
        val _indicesShoppingListItemHasReference: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesShoppingListItemHasReference.add(TableInfo.Index("index_shopping_list_item_has_reference_itemId", false, listOf("itemId"),
            listOf("ASC")))
        val _infoShoppingListItemHasReference: TableInfo = TableInfo("shopping_list_item_has_reference", _columnsShoppingListItemHasReference,
            _foreignKeysShoppingListItemHasReference, _indicesShoppingListItemHasReference)
        val _existingShoppingListItemHasReference: TableInfo = TableInfo.read(connection, "shopping_list_item_has_reference")
        if (!_infoShoppingListItemHasReference.equals(_existingShoppingListItemHasReference)) {
          return ValidationResult(false, """
              |shopping_list_item_has_reference(de.tortanix.shoppinglist.data.db.entity.ShoppingListItemHasReferenceEntity).
              | Expected:
              |""".trimMargin() + _infoShoppingListItemHasReference + """

              | Found:
              |""".trimMargin() + _existingShoppingListItemHasReference)
        }
        // recipe expects a unique index on recipeId and a non-unique one on name. Only recipeId,
        // name and modified are NOT NULL.
        val _columnsRecipe: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipe.put("recipeId", TableInfo.Column("recipeId", "TEXT", true, 1, null, 1))
        _columnsRecipe.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRecipe.put("teaser", TableInfo.Column("teaser", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("servingAttachment", TableInfo.Column("servingAttachment", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("numberOfServings", TableInfo.Column("numberOfServings", "INTEGER", false, 0, null, 1))
        _columnsRecipe.put("preparationTime", TableInfo.Column("preparationTime", "INTEGER", false, 0, null, 1))
        _columnsRecipe.put("portionStepWide", TableInfo.Column("portionStepWide", "REAL", false, 0, null, 1))
        _columnsRecipe.put("portionUnit", TableInfo.Column("portionUnit", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("calories", TableInfo.Column("calories", "INTEGER", false, 0, null, 1))
        _columnsRecipe.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("imagePhotographer", TableInfo.Column("imagePhotographer", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("publishingDate", TableInfo.Column("publishingDate", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("filters", TableInfo.Column("filters", "TEXT", false, 0, null, 1))
        _columnsRecipe.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecipe: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecipe: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipe.add(TableInfo.Index("index_recipe_recipeId", true, listOf("recipeId"), listOf("ASC")))
        _indicesRecipe.add(TableInfo.Index("index_recipe_name", false, listOf("name"), listOf("ASC")))
        val _infoRecipe: TableInfo = TableInfo("recipe", _columnsRecipe, _foreignKeysRecipe, _indicesRecipe)
        val _existingRecipe: TableInfo = TableInfo.read(connection, "recipe")
        if (!_infoRecipe.equals(_existingRecipe)) {
          return ValidationResult(false, """
              |recipe(de.tortanix.recipe.data.db.entity.RecipeEntity).
              | Expected:
              |""".trimMargin() + _infoRecipe + """

              | Found:
              |""".trimMargin() + _existingRecipe)
        }
        // recipe_ingredient repeats the ordered (recipeId, order) key, with one cascading
        // reference to recipe.
        val _columnsRecipeIngredient: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipeIngredient.put("recipeId", TableInfo.Column("recipeId", "TEXT", true, 1, null, 1))
        _columnsRecipeIngredient.put("order", TableInfo.Column("order", "INTEGER", true, 2, null, 1))
        _columnsRecipeIngredient.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRecipeIngredient.put("groupItem", TableInfo.Column("groupItem", "INTEGER", true, 0, null, 1))
        _columnsRecipeIngredient.put("amount", TableInfo.Column("amount", "REAL", false, 0, null, 1))
        _columnsRecipeIngredient.put("unit", TableInfo.Column("unit", "TEXT", false, 0, null, 1))
        _columnsRecipeIngredient.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecipeIngredient: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRecipeIngredient.add(TableInfo.ForeignKey("recipe", "CASCADE", "CASCADE", listOf("recipeId"), listOf("recipeId")))
        val _indicesRecipeIngredient: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipeIngredient.add(TableInfo.Index("index_recipe_ingredient_recipeId", false, listOf("recipeId"), listOf("ASC")))
        val _infoRecipeIngredient: TableInfo = TableInfo("recipe_ingredient", _columnsRecipeIngredient, _foreignKeysRecipeIngredient,
            _indicesRecipeIngredient)
        val _existingRecipeIngredient: TableInfo = TableInfo.read(connection, "recipe_ingredient")
        if (!_infoRecipeIngredient.equals(_existingRecipeIngredient)) {
          return ValidationResult(false, """
              |recipe_ingredient(de.tortanix.recipe.data.db.entity.IngredientEntity).
              | Expected:
              |""".trimMargin() + _infoRecipeIngredient + """

              | Found:
              |""".trimMargin() + _existingRecipeIngredient)
        }
        val _columnsRecipeInstruction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipeInstruction.put("recipeId", TableInfo.Column("recipeId", "TEXT", true, 1, null, 1))
        _columnsRecipeInstruction.put("order", TableInfo.Column("order", "INTEGER", true, 2, null, 1))
        _columnsRecipeInstruction.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        _columnsRecipeInstruction.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecipeInstruction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRecipeInstruction.add(TableInfo.ForeignKey("recipe", "CASCADE", "CASCADE", listOf("recipeId"), listOf("recipeId")))
        val _indicesRecipeInstruction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipeInstruction.add(TableInfo.Index("index_recipe_instruction_recipeId", false, listOf("recipeId"), listOf("ASC")))
        val _infoRecipeInstruction: TableInfo = TableInfo("recipe_instruction", _columnsRecipeInstruction, _foreignKeysRecipeInstruction,
            _indicesRecipeInstruction)
        val _existingRecipeInstruction: TableInfo = TableInfo.read(connection, "recipe_instruction")
        if (!_infoRecipeInstruction.equals(_existingRecipeInstruction)) {
          return ValidationResult(false, """
              |recipe_instruction(de.tortanix.recipe.data.db.entity.InstructionEntity).
              | Expected:
              |""".trimMargin() + _infoRecipeInstruction + """

              | Found:
              |""".trimMargin() + _existingRecipeInstruction)
        }
        // recipe_bookmark expects an empty foreign-key set, so bookmarks are not tied to stored
        // recipes.
        val _columnsRecipeBookmark: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipeBookmark.put("recipeId", TableInfo.Column("recipeId", "TEXT", true, 1, null, 1))
        _columnsRecipeBookmark.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecipeBookmark: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecipeBookmark: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipeBookmark.add(TableInfo.Index("index_recipe_bookmark_recipeId", false, listOf("recipeId"), listOf("ASC")))
        val _infoRecipeBookmark: TableInfo = TableInfo("recipe_bookmark", _columnsRecipeBookmark, _foreignKeysRecipeBookmark,
            _indicesRecipeBookmark)
        val _existingRecipeBookmark: TableInfo = TableInfo.read(connection, "recipe_bookmark")
        if (!_infoRecipeBookmark.equals(_existingRecipeBookmark)) {
          return ValidationResult(false, """
              |recipe_bookmark(de.tortanix.recipe.data.db.entity.RecipeBookmarkEntity).
              | Expected:
              |""".trimMargin() + _infoRecipeBookmark + """

              | Found:
              |""".trimMargin() + _existingRecipeBookmark)
        }
        // This is the only table here with a three-part key. The positions 1, 2 and 3 must follow
        // recipeId, `from`, `to` as declared.
        val _columnsRecipeIsHighlight: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipeIsHighlight.put("recipeId", TableInfo.Column("recipeId", "TEXT", true, 1, null, 1))
        _columnsRecipeIsHighlight.put("from", TableInfo.Column("from", "TEXT", true, 2, null, 1))
        _columnsRecipeIsHighlight.put("to", TableInfo.Column("to", "TEXT", true, 3, null, 1))
        _columnsRecipeIsHighlight.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecipeIsHighlight: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRecipeIsHighlight.add(TableInfo.ForeignKey("recipe", "CASCADE", "CASCADE", listOf("recipeId"), listOf("recipeId")))
        val _indicesRecipeIsHighlight: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipeIsHighlight.add(TableInfo.Index("index_recipe_is_highlight_recipeId", false, listOf("recipeId"), listOf("ASC")))
        val _infoRecipeIsHighlight: TableInfo = TableInfo("recipe_is_highlight", _columnsRecipeIsHighlight, _foreignKeysRecipeIsHighlight,
            _indicesRecipeIsHighlight)
        val _existingRecipeIsHighlight: TableInfo = TableInfo.read(connection, "recipe_is_highlight")
        if (!_infoRecipeIsHighlight.equals(_existingRecipeIsHighlight)) {
          return ValidationResult(false, """
              |recipe_is_highlight(de.tortanix.recipe.data.db.entity.RecipeIsHighlightEntity).
              | Expected:
              |""".trimMargin() + _infoRecipeIsHighlight + """

              | Found:
              |""".trimMargin() + _existingRecipeIsHighlight)
        }
        val _columnsRecipeCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipeCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 1, null, 1))
        _columnsRecipeCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRecipeCategory.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsRecipeCategory.put("imagePhotographer", TableInfo.Column("imagePhotographer", "TEXT", false, 0, null, 1))
        _columnsRecipeCategory.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecipeCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecipeCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipeCategory.add(TableInfo.Index("index_recipe_category_categoryId", false, listOf("categoryId"), listOf("ASC")))
        val _infoRecipeCategory: TableInfo = TableInfo("recipe_category", _columnsRecipeCategory, _foreignKeysRecipeCategory,
            _indicesRecipeCategory)
        val _existingRecipeCategory: TableInfo = TableInfo.read(connection, "recipe_category")
        if (!_infoRecipeCategory.equals(_existingRecipeCategory)) {
          return ValidationResult(false, """
              |recipe_category(de.tortanix.recipe.data.db.entity.RecipeCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoRecipeCategory + """

              | Found:
              |""".trimMargin() + _existingRecipeCategory)
        }
        // recipe_has_category expects two foreign keys and two indices, plus the NOT NULL modified
        // column.
        val _columnsRecipeHasCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipeHasCategory.put("recipeId", TableInfo.Column("recipeId", "TEXT", true, 1, null, 1))
        _columnsRecipeHasCategory.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 2, null, 1))
        _columnsRecipeHasCategory.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecipeHasCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRecipeHasCategory.add(TableInfo.ForeignKey("recipe", "CASCADE", "CASCADE", listOf("recipeId"), listOf("recipeId")))
        _foreignKeysRecipeHasCategory.add(TableInfo.ForeignKey("recipe_category", "CASCADE", "CASCADE", listOf("categoryId"),
            listOf("categoryId")))
        val _indicesRecipeHasCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipeHasCategory.add(TableInfo.Index("index_recipe_has_category_recipeId", false, listOf("recipeId"), listOf("ASC")))
        _indicesRecipeHasCategory.add(TableInfo.Index("index_recipe_has_category_categoryId", false, listOf("categoryId"), listOf("ASC")))
        val _infoRecipeHasCategory: TableInfo = TableInfo("recipe_has_category", _columnsRecipeHasCategory, _foreignKeysRecipeHasCategory,
            _indicesRecipeHasCategory)
        val _existingRecipeHasCategory: TableInfo = TableInfo.read(connection, "recipe_has_category")
        if (!_infoRecipeHasCategory.equals(_existingRecipeHasCategory)) {
          return ValidationResult(false, """
              |recipe_has_category(de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoRecipeHasCategory + """

              | Found:
              |""".trimMargin() + _existingRecipeHasCategory)
        }
        // The card table expects every OTP field NOT NULL and a unique index on cardNumber.
        val _columnsBelaBusinessClientCard: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBelaBusinessClientCard.put("cardNumber", TableInfo.Column("cardNumber", "TEXT", true, 1, null, 1))
        _columnsBelaBusinessClientCard.put("cardHolderName", TableInfo.Column("cardHolderName", "TEXT", false, 0, null, 1))
        _columnsBelaBusinessClientCard.put("cardHolderMobile", TableInfo.Column("cardHolderMobile", "TEXT", false, 0, null, 1))
        _columnsBelaBusinessClientCard.put("expiryDate", TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1))
        _columnsBelaBusinessClientCard.put("otpSecret", TableInfo.Column("otpSecret", "TEXT", true, 0, null, 1))
        _columnsBelaBusinessClientCard.put("otpUrl", TableInfo.Column("otpUrl", "TEXT", true, 0, null, 1))
        _columnsBelaBusinessClientCard.put("otpIssuer", TableInfo.Column("otpIssuer", "TEXT", true, 0, null, 1))
        _columnsBelaBusinessClientCard.put("otpAlgorithm", TableInfo.Column("otpAlgorithm", "TEXT", true, 0, null, 1))
        _columnsBelaBusinessClientCard.put("otpDigits", TableInfo.Column("otpDigits", "INTEGER", true, 0, null, 1))
        _columnsBelaBusinessClientCard.put("otpPeriod", TableInfo.Column("otpPeriod", "INTEGER", true, 0, null, 1))
        _columnsBelaBusinessClientCard.put("added", TableInfo.Column("added", "TEXT", true, 0, null, 1))
        _columnsBelaBusinessClientCard.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, 1))
        val _foreignKeysBelaBusinessClientCard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBelaBusinessClientCard: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBelaBusinessClientCard.add(TableInfo.Index("index_bela_business_client_card_cardNumber", true, listOf("cardNumber"),
            listOf("ASC")))
        val _infoBelaBusinessClientCard: TableInfo = TableInfo("bela_business_client_card", _columnsBelaBusinessClientCard,
            _foreignKeysBelaBusinessClientCard, _indicesBelaBusinessClientCard)
        val _existingBelaBusinessClientCard: TableInfo = TableInfo.read(connection, "bela_business_client_card")
        if (!_infoBelaBusinessClientCard.equals(_existingBelaBusinessClientCard)) {
          return ValidationResult(false, """
              |bela_business_client_card(de.tortanix.bela.bcc.data.db.entity.CardEntity).
              | Expected:
              |""".trimMargin() + _infoBelaBusinessClientCard + """

              | Found:
              |""".trimMargin() + _existingBelaBusinessClientCard)
        }
        // Views are checked by name and stored SQL text, not by columns. The string here must
        // equal the one passed to CREATE VIEW in createAllTables.
        val _infoTransactionPreviewView: ViewInfo = ViewInfo("TransactionPreviewView",
            "CREATE VIEW `TransactionPreviewView` AS SELECT * FROM user_transaction")
        // Reads the view's SQL as stored in the file. A missing view reads back as a description
        // with no SQL and never matches.
        val _existingTransactionPreviewView: ViewInfo = ViewInfo.read(connection, "TransactionPreviewView")
        if (!_infoTransactionPreviewView.equals(_existingTransactionPreviewView)) {
          return ValidationResult(false, """
              |TransactionPreviewView(de.tortanix.wallet.data.db.TransactionPreviewView).
              | Expected:
              |""".trimMargin() + _infoTransactionPreviewView + """

              | Found:
              |""".trimMargin() + _existingTransactionPreviewView)
        }
        // The expected SQL repeats the newline and indentation used in createAllTables.
        // Reformatting either string without the other makes every existing file fail this check.
        val _infoPaymentMethodPreviewView: ViewInfo = ViewInfo("PaymentMethodPreviewView",
            "CREATE VIEW `PaymentMethodPreviewView` AS SELECT pm.paymentMethodId, pm.type, pm.status, pm.name, pm.pan, pm.logoUrl\n        FROM user_payment_method pm")
        val _existingPaymentMethodPreviewView: ViewInfo = ViewInfo.read(connection, "PaymentMethodPreviewView")
        if (!_infoPaymentMethodPreviewView.equals(_existingPaymentMethodPreviewView)) {
          return ValidationResult(false, """
              |PaymentMethodPreviewView(de.tortanix.wallet.data.db.PaymentMethodPreviewView).
              | Expected:
              |""".trimMargin() + _infoPaymentMethodPreviewView + """

              | Found:
              |""".trimMargin() + _existingPaymentMethodPreviewView)
        }
        // Reached only after all tables and both views matched. A null message means no mismatch
        // text.
        return ValidationResult(true, null)
      }
    }
    // The delegate is built fresh on each call and returned to Room, which owns it from then on.
    return _openDelegate
  }

  /**
   * The tracker is how observers learn that a table changed. It receives this database, the
   * shadow-table map, the view-to-table map and every table name.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Stays empty because no FTS table is declared. With FTS, this map would tie each virtual
    // table to its content table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Views mapped to the tables they read from
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Keys are the view names in lower case while the tables keep their own spelling. Example: a
    // write to user_transaction also notifies observers of TransactionPreviewView through this
    // entry.
    _viewTables.put("transactionpreviewview", mutableSetOf<String>("user_transaction"))
    _viewTables.put("paymentmethodpreviewview", mutableSetOf<String>("user_payment_method"))
    // The table list must name every table from createAllTables. A table left out here is never
    // reported as changed, so observers of it would not refresh.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "coupon", "leaflet", "leaflet_page", "merchant", "news", "offer", "region", "slider", "slider_item", "store_category", "store", "store_has_subscription", "store_has_category", "store_has_coupon", "merchant_has_coupon", "store_has_leaflet", "store_has_news", "store_has_offer", "store_has_opening_hours", "store_has_region", "store_has_service", "loyalty_campaign", "loyalty_reward", "card_program", "card_program_has_merchant", "user", "user_settings", "payment_settings", "user_payment_method", "user_transaction", "transaction_segment", "supported_payment_method", "receipt", "receipt_has_return_receipt", "shopping_list", "shopping_list_category", "shopping_list_has_category", "shopping_list_item", "shopping_list_item_has_reference", "recipe", "recipe_ingredient", "recipe_instruction", "recipe_bookmark", "recipe_is_highlight", "recipe_category", "recipe_has_category", "bela_business_client_card")
  }

  /**
   * Deletes every row of every listed table while keeping the schema. The list matches the
   * tracker's names in the same order, so a new table must be added here too.
   */
  public override fun clearAllTables() {
    // The true argument tells Room the schema has foreign keys, so deletions do not trip over
    // references between tables. Views are not listed because they hold no rows of their own.
    super.performClear(true, "coupon", "leaflet", "leaflet_page", "merchant", "news", "offer", "region", "slider", "slider_item", "store_category", "store", "store_has_subscription", "store_has_category", "store_has_coupon", "merchant_has_coupon", "store_has_leaflet", "store_has_news", "store_has_offer", "store_has_opening_hours", "store_has_region", "store_has_service", "loyalty_campaign", "loyalty_reward", "card_program", "card_program_has_merchant", "user", "user_settings", "payment_settings", "user_payment_method", "user_transaction", "transaction_segment", "supported_payment_method", "receipt", "receipt_has_return_receipt", "shopping_list", "shopping_list_category", "shopping_list_has_category", "shopping_list_item", "shopping_list_item_has_reference", "recipe", "recipe_ingredient", "recipe_instruction", "recipe_bookmark", "recipe_is_highlight", "recipe_category", "recipe_has_category", "bela_business_client_card")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares it needs. Room
   * uses this map to match converters supplied when the database is built to the DAOs that use
   * them.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // One entry per DAO, keyed by the interface class, not the implementation class.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MerchantDao::class, MerchantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreDao::class, StoreDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreSubscriptionDao::class, StoreSubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegionDao::class, RegionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreCategoryDao::class, StoreCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CouponDao::class, CouponDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LeafletDao::class, LeafletDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewsDao::class, NewsDao_Impl.getRequiredConverters())
    // OfferDao_Impl's list is read as a property here, while the other entries call
    // getRequiredConverters(). Either way the value is put under the interface key.
    _typeConvertersMap.put(OfferDao::class, OfferDao_Impl.requiredConverters)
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
    // Returned as built, with one key for each DAO interface listed above.
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are required, so the returned set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list regardless of the specs passed in, so this database supplies no
   * automatic migrations. Any version change must be handled by whatever migrations the builder is
   * given.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor below just reads value on its Lazy field. The first call builds the DAO with
   * this database, and every later call returns that same object.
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
   * The accessor name says payment settings, but it returns the WalletSettingsDao held in
   * _walletSettingsDao. That DAO is the one tied to the payment_settings table's
   * WalletSettingsEntity.
   */
  public override fun paymentSettingsDao(): WalletSettingsDao {
    return _walletSettingsDao.value
  }

  public override fun userPaymentMethodDao(): UserPaymentMethodDao {
    return _userPaymentMethodDao.value
  }

  /**
   * Plural accessor name for the singular SupportedPaymentMethodDao type. The object comes from
   * _supportedPaymentMethodDao.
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
   * Returns the loyalty package's CampaignDao. The accessor adds the loyalty prefix that the type
   * name lacks.
   */
  public override fun loyaltyCampaignDao(): CampaignDao {
    return _campaignDao.value
  }

  /**
   * Returns the loyalty package's RewardDao, built on first call like the others.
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
   * The accessor is spelled Bookmark, while the type and field keep the Boomark spelling. Callers
   * use this spelling.
   */
  public override fun recipeBookmarkDao(): RecipeBoomarkDao {
    return _recipeBoomarkDao.value
  }

  public override fun recipeHighlightDao(): RecipeHighlightDao {
    return _recipeHighlightDao.value
  }

  /**
   * Returns the bcc package's CardDao. Its converters are registered under CardDao in
   * getRequiredTypeConverterClasses.
   */
  public override fun belaBusinessClientCardDao(): CardDao {
    return _cardDao.value
  }
}
