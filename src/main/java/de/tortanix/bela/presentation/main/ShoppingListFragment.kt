/*
 * Shows the shopping item list by wiring a view binding to ItemListViewModel: user events from the
 * binding go to onEvent, state emissions are drawn through setState, and one-off effects become
 * navigation or a message. Each override calls super first so the base class setup still runs.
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
import de.tortanix.bela.whitelabel.databinding.ContentMainShoppingListBinding
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Effect
import de.tortanix.shoppinglist.feature.item.list.ItemListViewModel
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow

@AndroidEntryPoint
@TrackingScreen(screenName = "Home Shopping List")
class ShoppingListFragment : Hilt_ShoppingListFragment() {
    override val viewBinding: ContentMainShoppingListBinding by DialogFragmentViewBindingDelegate(ContentMainShoppingListBinding::class.java)
    private val viewModel: ItemListViewModel by viewModels()

    /**
     * The app bar is read lazily from the binding, so the binding must exist before toolbar is
     * first used.
     */
    override val toolbar: MainAppBar by lazy { viewBinding.appbar }

    override fun setupBinding() {
        super.setupBinding()
        // Passing onEvent as a callback routes every action from the layout to the view model.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLatestLifecycleFlow(viewModel.state) {
            viewBinding.setState(it)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Finish maps to Unit, so this screen takes no action for it.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is Effect.NavigateToItem -> navigation.navigate(Route.ShoppingListItemDetails(effect.item.id))
                is Effect.NavigateToAddItem -> navigation.navigate(Route.AddShoppingListItem)
                is Effect.DisplayMessage -> sendMessage(effect.message)
                is Effect.Finish -> Unit
            }
        }
    }
}
