/*
 * Shows the home recipe screen by wiring one view binding to two view models: category events go
 * to CategoryListViewModel and bookmark events go to RecipeListViewModel. Only the category view
 * model's state is drawn on screen, while effects from both view models become messages or
 * navigation routes. Each override calls super first, so the parent's setup runs before this
 * screen's own wiring.
 */
package de.tortanix.bela.presentation.main

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.main.feature.MainAppBar
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.whitelabel.databinding.ContentMainRecipeBinding
import de.tortanix.recipe.feature.category.list.CategoryListContract
import de.tortanix.recipe.feature.category.list.CategoryListViewModel
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.recipe.feature.list.RecipeListViewModel
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow

@AndroidEntryPoint
@TrackingScreen(screenName = "Home Recipes")
internal class RecipeFragment : Hilt_RecipeFragment() {

    override val viewBinding: ContentMainRecipeBinding by DialogFragmentViewBindingDelegate(ContentMainRecipeBinding::class.java)
    private val viewModel: CategoryListViewModel by viewModels()
    private val recipeListViewModel: RecipeListViewModel by viewModels()

    /**
     * Lazy, so the app bar is read from the binding on first access rather than when the fragment
     * is constructed.
     */
    override val toolbar: MainAppBar by lazy { viewBinding.appbar }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(viewModel::onEvent)
        // Bookmark actions go to a separate view model whose state is never rendered here; it
        // contributes effects only.
        viewBinding.setupBookmarks(recipeListViewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // The screen draws only the category list state, re-rendering the whole binding on each
        // emission.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Category effects either show a message or navigate by the category id. Finish is
        // deliberately a no-op on this screen.
        collectLifecycleFlow(viewModel.effects) { event ->
            when (event) {
                is CategoryListContract.Effect.DisplayMessage -> sendMessage(event.message)
                is CategoryListContract.Effect.NavigateToCategory -> navigation.navigate(
                    Route.RecipeCategoryDetails(event.category.id)
                )
                is CategoryListContract.Effect.Finish -> Unit
            }
        }

        // Opening the bookmarks needs no argument, while opening a recipe passes only its id to
        // the route.
        collectLifecycleFlow(recipeListViewModel.effects) { event ->
            when (event) {
                is RecipeListContract.Effect.DisplayMessage -> sendMessage(event.message)
                is RecipeListContract.Effect.NavigateToBookmarks -> navigation.navigate(
                    Route.RecipesBookmarkList
                )
                is RecipeListContract.Effect.NavigateToRecipe -> navigation.navigate(
                    Route.RecipeDetails(event.recipe.id)
                )
                is RecipeListContract.Effect.Finish -> Unit
            }
        }
    }
}
