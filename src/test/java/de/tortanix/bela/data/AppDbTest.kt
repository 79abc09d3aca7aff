/*
 * Opens the app's Room database through AppDbModule and round-trips entities through its DAOs.
 * Each test writes rows with a DAO's upsert, insert or updateAll, then reads them back as relation
 * objects that join categories, items, references, rewards or stores. setUp opens a database for
 * every test and tearDown closes it. Entities are compared with equals, so any column that is not
 * stored and converted back unchanged, such as dates, string lists or embedded columns, fails the
 * comparison.
 */
package de.tortanix.bela.data

import android.app.Application
import android.content.Context
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.coupon.data.db.entity.StoreHasCouponEntity
import de.tortanix.loyalty.data.db.entity.CampaignEntity
import de.tortanix.loyalty.data.db.entity.RewardEntity
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.data.db.entity.StoreHasCategoryEntity
import de.tortanix.recipe.data.db.entity.IngredientEntity
import de.tortanix.recipe.data.db.entity.InstructionEntity
import de.tortanix.recipe.data.db.entity.RecipeCategoryEntity
import de.tortanix.recipe.data.db.entity.RecipeEntity
import de.tortanix.recipe.data.db.entity.RecipeHasCategoryEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListHasCategoryEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemHasReferenceEntity
import de.tortanix.slider.data.db.entity.SliderEntity
import de.tortanix.slider.data.db.entity.SliderItemEntity
import de.tortanix.wallet.data.db.entity.CardColumns
import de.tortanix.wallet.data.db.entity.UserPaymentMethodEntity
import de.tortanix.whitelabel.data.db.entity.CurrencyColumns
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDateTime

// A plain Application: the database needs only a context, not the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDbTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDb

    @Before
    fun setUp() {
        // Built through the same provider the app's DI uses, so the tests run against the database
        // as the app configures it.
        db = AppDbModule.provideAppDb(context)
    }

    @After
    fun tearDown() {
        // Closes whichever instance db holds at the end, including the one reopened inside
        // opensAndValidatesCheckedInSchema, which reassigns db.
        db.close()
    }

    @Test
    fun opensAndValidatesCheckedInSchema() {
        // Without room_master_table, Room checks every table and view against the open delegate
        // before it writes the identity hash.
        db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        db.close()
        db = AppDbModule.provideAppDb(context)
        // use closes the cursor, and moveToFirst positions it on the row Room writes into
        // room_master_table.
        db.openHelper.readableDatabase.query("SELECT identity_hash FROM room_master_table").use {
            it.moveToFirst()
            // The expected hash is fixed in the test, so any change to the entities or schema that
            // changes Room's identity hash fails here until this value is updated.
            assertEquals("42280d1db158c97219a8160a4edbe766", it.getString(0))
        }
    }

    @Test
    fun shoppingListWithCategoryAndItems() = runBlocking {
        val now = LocalDateTime.of(2024, 5, 1, 10, 0)
        // The category row is written first so the link row stored with l1 refers to an existing
        // category.
        db.shoppingListCategoryDao().upsert(ShoppingListCategoryEntity("c1", "Food"))
        // upsert takes the list together with its category link, while l2 is written without one.
        db.shoppingListDao().upsert(ShoppingListEntity("l1", "Week", null, false, now), ShoppingListHasCategoryEntity("l1", "c1"))
        db.shoppingListDao().upsert(ShoppingListEntity("l2", "Party", "Drinks", false, now))
        val item = ShoppingListItemEntity("i1", "l1", "Milk", null, 2.0, null, null, 0, true, false, now)
        db.shoppingListItemDao().insert(item, listOf(ShoppingListItemHasReferenceEntity("i1", "offer", "o1")))
        // A second item on another list shows that getAllByListId filters by list id; without it,
        // single() below could not tell.
        db.shoppingListItemDao().insert(item.copy(id = "i2", listId = "l2", name = "Juice"), emptyList())

        assertEquals("Food", db.shoppingListDao().getById("l1")?.category?.name)
        val items = db.shoppingListItemDao().getAllByListId("l1")
        // Comparing whole entities checks that every column, the LocalDateTime included, survives
        // the round trip.
        assertEquals(listOf(item), items.map { it.item })
        // single() also shows that i2's empty reference list does not leak into i1's result.
        assertEquals("o1", items.single().references.single().value)
    }

    @Test
    fun recipeWithCategoriesAndBookmark() = runBlocking {
        // The last argument is a list of strings kept in the recipe row; the equals check below
        // covers its conversion.
        val recipe = RecipeEntity("r1", "Soup", null, null, null, 2, 30, 1.0, "plate", null, null, null, LocalDateTime.of(2024, 5, 1, 0, 0), listOf("vegan"))
        val category = RecipeCategoryEntity("k1", "Soups", null, null)
        db.recipeDao().upsert(
            listOf(recipe),
            listOf(IngredientEntity("r1", 0, "Water", false, 1.5, "l")),
            listOf(InstructionEntity("r1", 0, "Boil")),
            listOf(category),
            listOf(RecipeHasCategoryEntity("r1", "k1")),
        )
        // The bookmark is stored by recipe id alone and comes back as the preview's bookmark
        // relation.
        db.recipeBookmarkDao().insert("r1")

        val details = db.recipeDao().getById("r1")!!
        assertEquals(recipe, details.recipe)
        assertEquals("Water", details.ingredients.single().name)
        assertEquals("Boil", details.instructions.single().text)
        assertEquals(listOf(category), details.categories)
        // single() requires exactly one preview for the one recipe written.
        val preview = db.recipeDao().getAllRecipePreviewResults().single()
        assertEquals("r1", preview.bookmark?.recipeId)
        assertEquals(listOf("r1"), db.recipeBookmarkDao().getAllIds())
    }

    @Test
    fun storeWithCategory() = runBlocking {
        // The merchant is written first so that StoreEntity's m1 resolves to it in getById.
        db.merchantDao().updateAll(listOf(MerchantEntity("m1", "Market", null, null, null, null, null)))
        val category = StoreCategoryEntity("sc1", null, "Bakery", null)
        db.storeCategoryDao().updateAll(listOf(category))
        val store = StoreEntity("s1", "m1", "Main Street", null, null, null)
        // updateAll takes the stores, then their category links, then three more related lists,
        // which are left empty here.
        db.storeDao().updateAll(listOf(store), listOf(StoreHasCategoryEntity("s1", "sc1")), emptyList(), emptyList(), emptyList())

        val details = db.storeDao().getById("s1")!!
        assertEquals("Main Street", details.store.name)
        assertEquals(listOf(category), details.categories)
        // merchant is nullable in the relation and is filled here because m1 exists.
        assertEquals("Market", details.merchant?.name)
    }

    @Test
    fun paymentMethod() = runBlocking {
        // CardColumns is part of the payment method row, so the equals check below covers its
        // fields too.
        val method = UserPaymentMethodEntity("p1", 1, 0, null, 2, "CARD", "My card", "1234", null, null, null, null, null, CardColumns("4711", 12.5))
        db.userPaymentMethodDao().upsert(method)

        assertEquals(method, db.userPaymentMethodDao().getById("p1")?.paymentMethod)
    }

    @Test
    fun loyaltyCampaignWithRewards() = runBlocking {
        val start = LocalDateTime.of(2024, 1, 1, 0, 0)
        // The three start values fill separate date columns, and CurrencyColumns is part of the
        // campaign row.
        val campaign = CampaignEntity(
            "camp", "Collect", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            start, null, start, null, start, null, CurrencyColumns("Points", "P", null, 0),
        )
        // The reward carries a list of strings and decimal prices, so comparing whole entities
        // checks both conversions.
        val reward = RewardEntity("rw1", "camp", "Mug", null, null, listOf("100", "200"), 9.99, 4.99, 50)
        // The campaign is written before its rewards, which refer to it by its code.
        db.loyaltyCampaignDao().updateAll(listOf(campaign))
        db.loyaltyRewardDao().updateAll(listOf(reward))

        // getByCode returns the campaign together with the rewards whose campaign is camp.
        val result = db.loyaltyCampaignDao().getByCode("camp")!!
        assertEquals(campaign, result.campaign)
        assertEquals(listOf(reward), result.rewards)
    }

    @Test
    fun sliderWithItems() = runBlocking {
        val item = SliderItemEntity("home", 1, "Spring", "http://127.0.0.1/a.png", null, LocalDateTime.of(2024, 3, 1, 0, 0), LocalDateTime.of(2099, 3, 31, 23, 59))
        // The slider and its items are written in one call, and the item refers to the slider by
        // its id home.
        db.sliderDao().updateAll(listOf(SliderEntity("home", "Home")), listOf(item))

        val slider = db.sliderDao().getById("home")!!
        assertEquals("Home", slider.slider.title)
        assertEquals(listOf(item), slider.items)
    }

    @Test
    fun deleteExpiredKeepsValidCouponsWithTheirStores() = runBlocking {
        db.merchantDao().updateAll(listOf(MerchantEntity("m1", "Market", null, null, null, null, null)))
        db.storeDao().updateAll(listOf(StoreEntity("s1", "m1", "Main Street", null, null, null)), emptyList(), emptyList(), emptyList(), emptyList())
        // Validity is set relative to now, so the valid coupon is always three days from expiry
        // and the expired one always three days past it, whenever the test runs.
        val valid = coupon("valid", LocalDateTime.now().plusDays(3))
        // Only the valid coupon is linked to s1, and the middle list is left empty.
        db.couponDao().updateAll(
            listOf(valid, coupon("expired", LocalDateTime.now().minusDays(3))),
            emptyList(),
            listOf(StoreHasCouponEntity("s1", "valid")),
        )

        // Must remove the expired coupon while keeping the valid one together with its store link.
        db.couponDao().deleteExpired()

        assertNull(db.couponDao().getById("expired"))
        val kept = db.couponDao().getById("valid")
        assertNotNull(kept)
        // kept!! follows assertNotNull, which throws first if the coupon is missing.
        assertEquals(listOf("s1"), kept!!.stores.map { it.id })
    }

    /**
     * The other two dates sit ten days before validTo; for example, a validTo three days ahead
     * gives dates seven days ago.
     */
    private fun coupon(id: String, validTo: LocalDateTime) = CouponEntity(
        id, "Title", "Text", "10%", "2.00", "1.80", "C$id", "t.png", "i.png",
        validTo.minusDays(10), validTo.minusDays(10), validTo, false, 0, null, null, null,
    )
}
