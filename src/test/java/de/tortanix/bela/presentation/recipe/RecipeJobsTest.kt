package de.tortanix.bela.presentation.recipe

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import de.tortanix.bela.di.module.AppDbModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The recipe jobs, each from the app's start through the recipe tab, a deep link and the recipe screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class RecipeJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own host, and tearDown
     * closes it after that test.
     */
    private val app = AppHost()

    @After
    fun tearDown() = app.close()

    /** The rows [recycler] shows as laid out on the phone's screen (not those fading out). */
    private fun shown(recycler: RecyclerView): List<View> = (0 until recycler.childCount).map(recycler::getChildAt)
        .filter { recycler.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }

    /** The rows [recycler] shows, each as the texts of its TextViews. */
    private fun rows(recycler: RecyclerView): List<String> = shown(recycler).map { app.texts(it).filter(String::isNotEmpty).joinToString(" ") }

    /**
     * Finds the index by the joined row texts, then takes the child at that index from shown. When
     * no row contains text, indexOfFirst gives -1 and getOrNull gives null, so the AssertionError
     * lists the rows that were seen. The two lists are built by separate calls and line up only
     * while the children stay the same.
     */
    private fun row(recycler: RecyclerView, text: String): View =
        rows(recycler).indexOfFirst { text in it }.let { shown(recycler).getOrNull(it) ?: throw AssertionError("$text not in ${rows(recycler)}") }

    private fun Fragment.recycler(id: Int = R.id.recyclerView): RecyclerView = with(app) { view(id) }

    /**
     * performIdentifierAction runs the toolbar item as a tap would, and the assertion fails when
     * no enabled item has that id. settle lets the work the item starts run before the caller
     * reads the screen.
     */
    private fun Fragment.menuClick(id: Int) {
        assertTrue(with(app) { view<Toolbar>(R.id.toolbar) }.menu.performIdentifierAction(id, 0))
        app.settle()
    }

    /**
     * Counts the dialogs ShadowDialog reports whose window shows the error text. Callers compare
     * two counts rather than expect zero, so a dialog from an earlier step does not fail a later
     * one.
     */
    private fun errorsShown() = ShadowDialog.getShownDialogs().count { "An error occurred" in app.texts(it.window!!.decorView) }

    /** Starts the app (home stores the highlighted recipe) and taps the recipe tab, the category Pasta and its recipe. */
    private fun openRecipe(): Fragment {
        app.start()
        // The highlighted recipe appearing on home marks that the start has loaded its content
        // before the tab is changed.
        app.until { "Spaghetti with tomato sauce" in app.texts(app.shown("HomeFragment").requireView()) }
        // The start may have shown the coupons' error (see ContentJobsTest.home); opening the category shows none.
        val errors = errorsShown()
        // Setting selectedItemId selects the tab through the view's own selection handling, as a
        // tap would.
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_home_recipes
        val categories = app.shown("RecipeFragment").recycler()
        // Waiting for all three categories keeps the exact list check below from seeing a
        // half-filled list.
        app.until { rows(categories).size == 3 }
        assertEquals(listOf("Desserts", "Pasta", "Salads"), rows(categories))

        row(categories, "Pasta").performClick()
        val recipes = app.shown("RecipeByCategoryListFragment").recycler()
        app.until { rows(recipes).isNotEmpty() }
        assertEquals(1, rows(recipes).size)
        // Compares with the count taken before the tab was opened, so only a dialog raised while
        // browsing the category fails here.
        assertEquals("errors shown", errors, errorsShown())

        row(recipes, "Spaghetti with tomato sauce").performClick()
        val recipe = app.shown("RecipeDetailFragment")
        app.until { "Quick and simple." in app.texts(recipe.requireView()) }
        // Waits for all three ingredient rows, so the callers' checks and row lookups see the
        // whole list.
        app.until { rows(recipe.recycler(R.id.ingredientsRecyclerView)).size == 3 }
        return recipe
    }

    @Test
    fun browseCategoriesAndOpenARecipe() {
        val recipe = openRecipe()

        assertTrue(app.texts(recipe.requireView()).containsAll(listOf("Spaghetti with tomato sauce", "25 min", "4 servings")))
        val ingredients = rows(recipe.recycler(R.id.ingredientsRecyclerView))
        assertEquals(ingredients.toString(), 3, ingredients.size)
        // The ingredients keep their order, with Garlic as the third row.
        assertTrue(ingredients.toString(), "Garlic" in ingredients[2])
    }

    @Test
    fun categoryCoversWithoutPhotographerKeepNone() {
        app.start()
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_home_recipes
        // The backend names no photographer for the covers of Pasta and Salads: none is stored, not the image's address.
        val photographers = {
            AppDbModule.provideAppDb(app.context).run {
                // Reads the stored categories straight from the database rather than the screen.
                // Only categories with a cover image count, which gives the two rows the wait
                // expects, and the database is closed after each read.
                openHelper.readableDatabase.query("SELECT imagePhotographer FROM recipe_category WHERE imageUrl IS NOT NULL")
                    .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }.also { close() }
            }
        }
        // The tab's load stores the categories asynchronously, so the lambda queries again until
        // both rows exist.
        app.until { photographers().size == 2 }
        assertEquals(listOf(null, null), photographers())
    }

    @Test
    fun openEachRecipeFromItsDeepLink() {
        // The app looks a linked recipe up by its external id (RecipeRemoteDataSource.getById).
        app.start()
        // Each external id is paired with the name its detail screen must show. All three links go
        // to the same running activity.
        for ((xid, name) in listOf("1001" to "Spaghetti with tomato sauce", "1002" to "Greek salad", "1003" to "Chocolate mousse")) {
            // newIntent hands the link to the activity that is already running, as a link opened
            // while the app is in use.
            app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/recipes/$xid")))
            app.settle()
            val recipe = app.shown("RecipeDetailFragment")
            app.until { name in app.texts(recipe.requireView()) }
            assertTrue(name, name in app.texts(recipe.requireView()))
            (recipe as DialogFragment).requireDialog().onBackPressed()
            // Settling after back closes the detail dialog, so on the next pass shown finds the
            // screen the new link opened.
            app.settle()
        }
    }

    @Test
    fun putIngredientsOnTheShoppingList() {
        val recipe = openRecipe()
        with(app) {
            // Adds all ingredients first, then opens the shopping list from the same detail
            // screen.
            recipe.click(R.id.buttonAddItems)
            recipe.click(R.id.buttonShoppingList)
        }
        val list = app.shown("ShoppingListFragment").recycler()
        // Four rows: the list's header plus the three ingredients of the recipe.
        app.until { rows(list).size == 4 }
        assertEquals(4, rows(list).size)
        assertTrue(rows(list).any { "Spaghetti" in it })
    }

    @Test
    fun oneIngredientsButtonPutsOnlyItOnTheShoppingList() {
        val recipe = openRecipe()
        // The action view inside the Garlic row adds only that ingredient. The row's own click is
        // not used.
        row(recipe.recycler(R.id.ingredientsRecyclerView), "Garlic").findViewById<View>(R.id.action).performClick()
        app.settle()
        with(app) { recipe.click(R.id.buttonShoppingList) }

        val list = app.shown("ShoppingListFragment").recycler()
        // Two rows: the header and Garlic alone. This shows the other ingredients were not added.
        app.until { rows(list).size == 2 }
        assertEquals(2, rows(list).size)
        assertTrue(rows(list)[1], rows(list)[1].endsWith("Garlic"))
    }

    @Test
    fun bookmarkListAndUnbookmark() {
        // Bookmarks the recipe from the detail toolbar, then backs out of the detail and the
        // category list, both dialogs, to reach the recipe tab's own menu.
        openRecipe().menuClick(R.id.action_bookmark)
        listOf("RecipeDetailFragment", "RecipeByCategoryListFragment").forEach {
            (app.shown(it) as DialogFragment).requireDialog().onBackPressed()
            app.settle()
        }

        app.shown("RecipeFragment").menuClick(R.id.nav_recipe_bookmarks)
        val bookmarks = app.shown("RecipeBookmarkListFragment").recycler()
        app.until { rows(bookmarks).size == 1 }
        assertTrue(rows(bookmarks)[0].startsWith("Spaghetti with tomato sauce"))

        // The row's action button removes the bookmark, and the list empties once it reloads.
        row(bookmarks, "Spaghetti").findViewById<View>(R.id.imageButtonAction).performClick()
        app.until { rows(bookmarks).isEmpty() }
        assertEquals(emptyList<String>(), rows(bookmarks))
    }
}
