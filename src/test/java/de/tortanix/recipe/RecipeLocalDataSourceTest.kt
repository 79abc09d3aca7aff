/*
 * Tests the recipe local data source over the app database with an unconfined scope, so work the
 * source starts on that scope runs straight away. setUp opens a database and builds the source
 * before each test, and tearDown closes it, so each test gets its own source. The first test saves
 * recipes in two categories and reads them back by category id; the second checks when a list
 * counts as outdated.
 */
package de.tortanix.recipe

import android.app.Application
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.data.Result
import de.tortanix.recipe.data.datasource.RecipeLocalDataSource
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.model.Recipe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeLocalDataSourceTest {

    /**
     * Assigned in setUp rather than at construction, so each test gets a database opened just for
     * it.
     */
    private lateinit var db: AppDb
    private lateinit var source: RecipeLocalDataSource

    private val soups = Category("k1", "Soups", null, null)
    private val cakes = Category("k2", "Cakes", null, null)

    @Before
    fun setUp() {
        db = AppDbModule.provideAppDb(RuntimeEnvironment.getApplication())
        source = RecipeLocalDataSource(
            CoroutineScope(Dispatchers.Unconfined), db.recipeDao(), db.recipeHighlightDao(), db.recipeBookmarkDao(),
        )
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Each recipe belongs only to the category given, and the other fields are empty or fixed,
     * because the tests check only ids.
     */
    private fun recipe(id: String, name: String, category: Category) = Recipe(
        id, name, null, null, null, emptyList(), emptyList(), listOf(category),
        null, null, 2, 30, null, null, null, null, null, null, null,
    )

    @Test
    fun recipesAreListedByTheirCategory() = runBlocking {
        source.save(listOf(recipe("r1", "Tomato soup", soups), recipe("r2", "Apple cake", cakes), recipe("r3", "Pea soup", soups)))

        val listed = source.getListByCategoryId("k1") as Result.Success
        // Compared as a set, so the order in which the source returns the two soups does not
        // matter.
        assertEquals(setOf("r1", "r3"), listed.value.map { it.id }.toSet())
        assertEquals(listOf("r2"), (source.getListByCategoryId("k2") as Result.Success).value.map { it.id })
    }

    // The repositories ask the backend again only for an outdated list.
    @Test
    fun onlyAnEmptyOrExpiredListIsOutdated() = runBlocking {
        // An empty list counts as outdated, even before anything is saved.
        assertTrue(source.isOutdated(emptyList()))
        source.save(listOf(recipe("r1", "Tomato soup", soups)))

        val stored = (source.getListByCategoryId("k1") as Result.Success).value
        // A list that was just saved and read back counts as not outdated.
        assertFalse(source.isOutdated(stored))
    }
}
