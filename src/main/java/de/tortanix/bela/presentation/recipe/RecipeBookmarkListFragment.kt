/*
 * Shows the user's bookmarked recipes in a card list and connects that list to a shared bookmark
 * view model. User input from the binding goes to the view model, rendered state comes back as a
 * flow, and one-off effects such as messages or navigation arrive on a separate flow. The base
 * fragment calls the setup and registration hooks, and each override calls super first.
 */
package de.tortanix.bela.presentation.recipe

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.recipe.feature.list.bookmark.BookmarkListContract
import de.tortanix.recipe.feature.list.bookmark.BookmarkListViewModel
import de.tortanix.recipe.feature.list.bookmark.setState
import de.tortanix.recipe.feature.list.bookmark.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewCardsBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Recipe Bookmark List")
class RecipeBookmarkListFragment : Hilt_RecipeBookmarkListFragment() {

    override val viewBinding: ContentRecyclerViewCardsBinding by DialogFragmentViewBindingDelegate(
        ContentRecyclerViewCardsBinding::class.java,
    )

    private val viewModel: BookmarkListViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()

        // The toolbar's navigation icon and the Finish effect both lead to the same navigateBack
        // call.
        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }
        // List interactions are passed to viewModel::onEvent, so the view model decides every
        // reaction to user input.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // State is collected with the latest-collecting helper, while effects use the plain
        // collector.
        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) {
            // Sorting-order effects do nothing here. A recipe effect opens the detail route using
            // only the recipe id.
            when (it) {
                is BookmarkListContract.Effect.NavigateToSortingOrders -> Unit
                is BookmarkListContract.Effect.DisplayMessage -> sendMessage(it.message)
                is BookmarkListContract.Effect.NavigateToRecipe -> navigation.navigate(
                    Route.RecipeDetails(it.recipe.id),
                )
                is BookmarkListContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
