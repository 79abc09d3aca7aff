/*
 * Provides a dialog form for a shopping list item by wiring a ContentShoppingListItemBinding to an
 * ItemDetailsViewModel. Input flows from the binding's setup into viewModel.onEvent, and state
 * emissions are drawn back through setState. One-off effects either show a message or close the
 * form. Each lifecycle hook calls super first, so the base class's setup runs before these
 * additions.
 */
package de.tortanix.bela.presentation.shoppinglist

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.viewbinding.library.dialogfragment.viewBinding

import androidx.fragment.app.viewModels

import de.tortanix.app.components.fragment.ViewBindingAppFragment
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.shoppinglist.feature.databinding.ContentShoppingListItemBinding
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsContract
import de.tortanix.shoppinglist.feature.item.details.ItemDetailsViewModel
import de.tortanix.shoppinglist.feature.item.details.setState
import de.tortanix.shoppinglist.feature.item.details.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener

abstract class ItemFormFragment: ViewBindingAppFragment() {
    override val viewBinding: ContentShoppingListItemBinding by viewBinding()
    /**
     * viewModels() scopes the view model to this fragment instance, so each open form keeps its
     * own state.
     */
    internal val viewModel: ItemDetailsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Keeps the soft keyboard visible as soon as the dialog window appears; if window is
            // null, the mode is simply not set.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun setupBinding() {
        super.setupBinding()

        // The toolbar's navigation icon leaves the form through the same navigateBack call as the
        // Finish effect.
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // Each new state replaces the whole binding content, so the view always mirrors the latest
        // state object.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // DisplayMessage hands its message to sendMessage; Finish closes the form with
        // navigateBack.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when(effect) {
                is ItemDetailsContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is ItemDetailsContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
