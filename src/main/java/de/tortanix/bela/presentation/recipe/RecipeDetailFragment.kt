/*
 * Shows one recipe's details, with the layout driven by an injected view model. setupBinding wires
 * back navigation on the toolbar and hands the view model's onEvent to the binding's setup.
 * registerUiStates redraws the binding from each emitted state. registerEvents reacts to one-off
 * effects: showing messages, closing the screen, switching between the ingredients and
 * instructions panes, and opening the shopping list. newInstance puts the recipe id into the
 * fragment arguments.
 */
package de.tortanix.bela.presentation.recipe

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.bundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.recipe.feature.databinding.ContentRecipeDetailBinding
import de.tortanix.recipe.feature.detail.RecipeDetailsContract
import de.tortanix.recipe.feature.detail.RecipeDetailsContract.Effect
import de.tortanix.recipe.feature.detail.RecipeDetailsViewModel
import de.tortanix.recipe.feature.detail.setState
import de.tortanix.recipe.feature.detail.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.ui.view.hide
import de.tortanix.ui.view.show

@TrackingScreen(screenName = "Recipe")
@AndroidEntryPoint
class RecipeDetailFragment : Hilt_RecipeDetailFragment() {

    override val viewBinding: ContentRecipeDetailBinding by DialogFragmentViewBindingDelegate(ContentRecipeDetailBinding::class.java)

    private val viewModel: RecipeDetailsViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.apply {
            appbar.setNavigationOnClickListener { navigateBack() }
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // State drawing uses the latest-only collector, while effects below use the plain
        // collector.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is Effect.DisplayMessage -> sendMessage(effect.message)
                is Effect.Finish -> navigateBack()
                is Effect.NavigateToIngredients -> viewBinding.apply {
                    // Only one of the two panes is visible at a time, and the same scroll follows
                    // either switch.
                    ingredientsLayout.show()
                    instructionsLayout.hide()
                    // Scrolling to the tab layout's top offset brings the tabs back into view even
                    // when the user had scrolled far down the other pane.
                    nestedScrollView.smoothScrollTo(0, tabLayout.top)
                }
                is Effect.NavigateToInstructions -> viewBinding.apply {
                    ingredientsLayout.hide()
                    instructionsLayout.show()
                    nestedScrollView.smoothScrollTo(0, tabLayout.top)
                }
                // This effect is matched as a plain object, so it carries no data.
                Effect.NavigateToShoppingList -> navigation.navigate(Route.ShoppingList)
            }
        }
    }

    companion object {
        fun newInstance(id: String) =
            RecipeDetailFragment().apply {
                val arguments = RecipeDetailsContract.Arguments(id)
                // The key is derived from the Arguments class itself, so a reader can find the
                // value by that same class rather than by a separate string.
                this.arguments = bundleOf(
                    RecipeDetailsContract.Arguments::class.java.bundleKey to arguments
                )
            }
    }
}
