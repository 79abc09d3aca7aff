/*
 * Shows the recipes of a single category and connects this screen to its view model in a loop. The
 * view binding forwards user actions to the view model's onEvent, every emitted state is rendered
 * back into the binding, and one-off effects become a message, back navigation or navigation to
 * recipe details or bookmarks. The category id reaches the screen only through the arguments set
 * by newInstance. Each override calls super first, so the base fragment's setup runs before this
 * screen's.
 */
package de.tortanix.bela.presentation.recipe

import android.viewbinding.library.dialogfragment.viewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.recipe.feature.list.category.RecipeListByCategoryByCategoryViewModel
import de.tortanix.recipe.feature.list.category.RecipeListByCategoryContract
import de.tortanix.recipe.feature.list.category.setState
import de.tortanix.recipe.feature.list.category.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewCardsBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Recipe Category")
class RecipeByCategoryListFragment : Hilt_RecipeByCategoryListFragment() {
    override val viewBinding: ContentRecyclerViewCardsBinding by viewBinding()

    private val viewModel by viewModels<RecipeListByCategoryByCategoryViewModel>()

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.apply {
            // The toolbar's back arrow and the Finish effect both end in navigateBack, so they
            // leave the screen the same way.
            appbar.setNavigationOnClickListener { navigateBack() }

            setup(
                onEvent = viewModel::onEvent
            )
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Effects are collected separately from state and handled as they arrive, so each one
        // triggers its message or navigation action.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is RecipeListContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is RecipeListContract.Effect.Finish -> navigateBack()

                is RecipeListContract.Effect.NavigateToRecipe ->
                    navigation.navigate(
                        Route.RecipeDetails(
                            effect.recipe.id
                        )
                    )

                // This case has no is check because NavigateToBookmarks is matched as a single
                // object, not as a type with data.
                RecipeListContract.Effect.NavigateToBookmarks ->
                    navigation.navigate(
                        Route.RecipesBookmarkList
                    )
            }
        }
    }

    companion object {
        fun newInstance(
            categoryId: String
        ) = RecipeByCategoryListFragment().apply {
            // The key comes from the Arguments class itself, so whatever reads the arguments must
            // build the key with the same getBundleKey call to find them.
            arguments = bundleOf(
                getBundleKey(RecipeListByCategoryContract.Arguments::class.java) to RecipeListByCategoryContract.Arguments(
                    categoryId
                )
            )
        }
    }
}
