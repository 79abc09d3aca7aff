/*
 * Base for fragments shown inside the main screen. They share the activity-scoped MainViewModel,
 * are forced out of dialog mode, and hand their toolbar to that view model during binding setup. A
 * helper creates view models stored on the main navigation graph's back stack entry and built with
 * a Hilt factory, so fragments inside that graph get the same instance.
 */
package de.tortanix.bela.presentation.main

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import de.tortanix.app.components.fragment.ViewBindingAppFragment
import de.tortanix.bela.main.feature.MainAppBar
import de.tortanix.bela.main.feature.MainContract
import de.tortanix.bela.main.feature.MainViewModel
import de.tortanix.bela.whitelabel.R

abstract class MainFragment : ViewBindingAppFragment() {
    internal val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Must be readable by the time setupBinding runs, because it is sent to the main view model
     * there.
     */
    abstract val toolbar: MainAppBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown embedded in the main screen, not as a dialog
        showsDialog = false
    }

    override fun setupBinding() {
        super.setupBinding()

        mainViewModel.onEvent(MainContract.Action.BindAppBar(toolbar))
    }
}

// ViewModels scoped to the main navigation graph, shared between its fragments.
inline fun <reified VM : ViewModel> ViewBindingAppFragment.sharedViewModels(): Lazy<VM> {
  // Lazy so the nav controller and back stack entry are looked up only on first view model access.
  // The lookup throws if the main graph is not on the back stack.
  val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.main_navigation_xml) }
  return createViewModelLazy(
    VM::class,
    { backStackEntry.viewModelStore },
    { backStackEntry.defaultViewModelCreationExtras },
    {
      // Wraps the entry's default factory with the activity, so Hilt can create the view model.
      HiltViewModelFactory(
        requireActivity(),
        backStackEntry.defaultViewModelProviderFactory)
    })
}
