/*
 * Shows the shopping list screen by connecting its view binding to ItemListViewModel in three
 * steps. User input from the views goes to the view model's onEvent, and every emitted state is
 * drawn back onto the binding. One-off effects become a message, a navigation route, or a back
 * navigation. Each step runs inside a base-class hook whose super call is kept first.
 */
package de.tortanix.bela.presentation.shoppinglist

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.shoppinglist.feature.databinding.ContentShoppingListBinding
import de.tortanix.shoppinglist.feature.item.list.ItemListContract
import de.tortanix.shoppinglist.feature.item.list.ItemListViewModel
import de.tortanix.shoppinglist.feature.item.list.setState
import de.tortanix.shoppinglist.feature.item.list.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener

@AndroidEntryPoint
@TrackingScreen(screenName = "Shopping List")
class ShoppingListFragment : Hilt_ShoppingListFragment() {

    override val viewBinding: ContentShoppingListBinding by DialogFragmentViewBindingDelegate(ContentShoppingListBinding::class.java)
    /**
     * The view model is scoped to this fragment, so it is shared by all three hooks.
     */
    private val viewModel: ItemListViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()

        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }

        // The views report user events straight to the view model through this method reference.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // The when covers all four effect types, and Finish leaves the screen just like the
        // toolbar's navigation button does.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is ItemListContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is ItemListContract.Effect.NavigateToAddItem -> navigation.navigate(Route.AddShoppingListItem)
                is ItemListContract.Effect.NavigateToItem -> navigation.navigate(
                        Route.ShoppingListItemDetails(effect.item.id),
                    )
                is ItemListContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
