/*
 * Declares the Room database behind the DAOs of many feature packages, with Room-generated code
 * implementing each abstract accessor. AppDbModule builds one instance and re-exports each
 * accessor as its own injectable binding, so a DAO added here also needs a provider there before
 * anything can inject it.
 */
package de.tortanix.bela.data

import androidx.room.RoomDatabase

import de.tortanix.bela.bcc.data.db.dao.CardDao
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

/**
 * The class is abstract, so it is never constructed directly; its instance comes from
 * Room.databaseBuilder in AppDbModule.
 */
abstract class AppDb : RoomDatabase() {
  abstract fun merchantDao(): MerchantDao
  /**
   * The fully qualified return type is the same merchant StoreDao that is imported above, and the
   * same holds for RegionDao below.
   */
  abstract fun storeDao(): de.tortanix.merchant.data.db.dao.StoreDao
  abstract fun storeSubscriptionDao(): StoreSubscriptionDao
  abstract fun regionDao(): de.tortanix.merchant.data.db.dao.RegionDao
  abstract fun storeCategoryDao(): StoreCategoryDao
  abstract fun couponDao(): CouponDao
  abstract fun leafletDao(): LeafletDao
  abstract fun newsDao(): NewsDao
  abstract fun offerDao(): OfferDao
  abstract fun sliderDao(): SliderDao
  abstract fun cardProgramDao(): CardProgramDao
  /**
   * Named with a loyalty prefix, while the returned types are plainly CampaignDao and RewardDao
   * from the loyalty package.
   */
  abstract fun loyaltyCampaignDao(): CampaignDao
  abstract fun loyaltyRewardDao(): RewardDao
  /**
   * Returns WalletSettingsDao under a payment name, and AppDbModule exposes it by that wallet
   * type.
   */
  abstract fun paymentSettingsDao(): WalletSettingsDao
  abstract fun receiptDao(): ReceiptDao
  abstract fun transactionDao(): TransactionDao
  abstract fun userPaymentMethodDao(): UserPaymentMethodDao
  abstract fun supportedPaymentMethodsDao(): SupportedPaymentMethodDao
  abstract fun userDao(): UserDao
  abstract fun userSettingsDao(): UserSettingsDao
  abstract fun recipeDao(): RecipeDao
  abstract fun recipeCategoryDao(): RecipeCategoryDao
  abstract fun recipeBookmarkDao(): RecipeBoomarkDao
  abstract fun recipeHighlightDao(): RecipeHighlightDao
  abstract fun shoppingListDao(): ShoppingListDao
  abstract fun shoppingListItemDao(): ShoppingListItemDao
  abstract fun shoppingListCategoryDao(): ShoppingListCategoryDao

  /**
   * The only accessor whose DAO comes from this app's own bela.bcc package rather than from a
   * shared feature package.
   */
  abstract fun belaBusinessClientCardDao(): CardDao
}
