/*
 * Supplies the Room database and each of its DAOs to the Hilt singleton component. provideAppDb
 * builds the database once per component, and every other provider takes that AppDb and returns a
 * single accessor, so a class can inject just the DAO it needs without touching the database. The
 * DAO providers are unscoped, so each accessor call repeats on every injection, while the AppDb
 * behind them stays the one singleton.
 */
package de.tortanix.bela.di.module

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import de.tortanix.bela.bcc.data.db.dao.CardDao
import de.tortanix.bela.data.AppDb
import de.tortanix.coupon.data.db.dao.CouponDao
import de.tortanix.leaflet.data.db.dao.LeafletDao
import de.tortanix.loyalty.data.db.dao.CampaignDao
import de.tortanix.loyalty.data.db.dao.RewardDao
import de.tortanix.merchant.data.db.dao.MerchantDao
import de.tortanix.merchant.data.db.dao.RegionDao
import de.tortanix.merchant.data.db.dao.StoreCategoryDao
import de.tortanix.merchant.data.db.dao.StoreDao
import de.tortanix.news.data.db.dao.NewsDao
import de.tortanix.offer.data.db.dao.OfferDao
import de.tortanix.recipe.data.db.dao.RecipeBoomarkDao
import de.tortanix.recipe.data.db.dao.RecipeCategoryDao
import de.tortanix.recipe.data.db.dao.RecipeDao
import de.tortanix.recipe.data.db.dao.RecipeHighlightDao
import de.tortanix.shoppinglist.data.db.dao.ShoppingListCategoryDao
import de.tortanix.shoppinglist.data.db.dao.ShoppingListDao
import de.tortanix.shoppinglist.data.db.dao.ShoppingListItemDao
import de.tortanix.slider.data.db.dao.SliderDao
import de.tortanix.store.subscription.data.db.dao.StoreSubscriptionDao
import de.tortanix.user.data.db.dao.UserDao
import de.tortanix.user.data.db.dao.UserSettingsDao
import de.tortanix.wallet.data.db.dao.CardProgramDao
import de.tortanix.wallet.data.db.dao.ReceiptDao
import de.tortanix.wallet.data.db.dao.SupportedPaymentMethodDao
import de.tortanix.wallet.data.db.dao.TransactionDao
import de.tortanix.wallet.data.db.dao.UserPaymentMethodDao
import de.tortanix.wallet.data.db.dao.WalletSettingsDao

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AppDbModule {

  /**
   * Room uses this file name for the on-device database, so changing it makes the app open a new,
   * empty database.
   */
  private const val APP_DATABASE_NAME = "app_db"

  /**
   * Singleton scope lets all the DAO providers below share one open database instance.
   */
  @Provides
  @Singleton
  fun provideAppDb(
    @ApplicationContext context: Context
  ): AppDb {
    // With destructive fallback, a schema version change that has no migration drops and recreates
    // every table, so stored data is lost rather than the open failing.
    return Room.databaseBuilder(
      context,
      AppDb::class.java,
      APP_DATABASE_NAME
    )
      .fallbackToDestructiveMigration()
      .build()
  }

  /**
   * Dagger matches providers by return type, not by function name, so each DAO type may have only
   * one provider in this component.
   */
  @Provides
  fun provideMerchantDao(db: AppDb): MerchantDao = db.merchantDao()

  @Provides
  fun provideStoreDao(db: AppDb): de.tortanix.merchant.data.db.dao.StoreDao = db.storeDao()

  /**
   * The function is named for favorites but binds StoreSubscriptionDao, and renaming it would
   * change nothing at injection sites.
   */
  @Provides
  fun provideFavoriteStoreDao(db: AppDb): StoreSubscriptionDao =
    db.storeSubscriptionDao()

  @Provides
  fun provideRegionDao(db: AppDb): de.tortanix.merchant.data.db.dao.RegionDao = db.regionDao()

  @Provides
  fun provideStoreCategoryDao(db: AppDb): StoreCategoryDao = db.storeCategoryDao()

  @Provides
  fun provideCouponDao(db: AppDb): CouponDao = db.couponDao()

  @Provides
  fun provideLeafletDao(db: AppDb): LeafletDao = db.leafletDao()

  @Provides
  fun provideNewDao(db: AppDb): NewsDao = db.newsDao()

  @Provides
  fun provideOfferDao(db: AppDb): OfferDao = db.offerDao()

  @Provides
  fun provideSliderDao(db: AppDb): SliderDao = db.sliderDao()

  @Provides
  fun provideCardProgramDao(db: AppDb): CardProgramDao = db.cardProgramDao()

  @Provides
  fun provideLoyaltyCampaignDao(db: AppDb): CampaignDao = db.loyaltyCampaignDao()

  @Provides
  fun provideLoyaltyRewardDao(db: AppDb): RewardDao = db.loyaltyRewardDao()

  @Provides
  fun provideUserDao(db: AppDb): UserDao = db.userDao()

  @Provides
  fun provideUserSettingsDao(db: AppDb): UserSettingsDao = db.userSettingsDao()

  @Provides
  fun providePaymentMethodDao(db: AppDb): UserPaymentMethodDao = db.userPaymentMethodDao()

  /**
   * WalletSettingsDao reaches callers through the accessor that AppDb names paymentSettingsDao.
   */
  @Provides
  fun providePaymentSettingsDao(db: AppDb): WalletSettingsDao = db.paymentSettingsDao()

  @Provides
  fun provideSupportedPaymentMethodDao(db: AppDb): SupportedPaymentMethodDao =
    db.supportedPaymentMethodsDao()

  @Provides
  fun provideTransactionDao(db: AppDb): TransactionDao = db.transactionDao()

  @Provides
  fun provideReceiptDao(db: AppDb): ReceiptDao = db.receiptDao()

  @Provides
  fun provideRecipeDao(db: AppDb): RecipeDao = db.recipeDao()

  @Provides
  fun provideRecipeCategoryDao(db: AppDb): RecipeCategoryDao = db.recipeCategoryDao()

  /**
   * As with provideFavoriteStoreDao, the function name differs from the bound type
   * RecipeBoomarkDao, and only the type matters to Dagger.
   */
  @Provides
  fun provideFavoriteRecipeDao(db: AppDb): RecipeBoomarkDao = db.recipeBookmarkDao()

  /**
   * Binds RecipeHighlightDao, and the featured naming has no effect on injection.
   */
  @Provides
  fun provideFeaturedRecipeDao(db: AppDb): RecipeHighlightDao = db.recipeHighlightDao()

  @Provides
  fun provideShoppingListDao(db: AppDb): ShoppingListDao = db.shoppingListDao()

  @Provides
  fun provideShoppingListItemDao(db: AppDb): ShoppingListItemDao = db.shoppingListItemDao()

  @Provides
  fun provideShoppingListCategoryDao(db: AppDb): ShoppingListCategoryDao = db.shoppingListCategoryDao()

  /**
   * Binds the bela.bcc CardDao, the one DAO here taken from the app's own package.
   */
  @Provides
  fun provideBelaBusinessClientCardDao(db: AppDb): CardDao = db.belaBusinessClientCardDao()
}
