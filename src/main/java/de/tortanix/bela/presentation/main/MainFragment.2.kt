package de.tortanix.bela.presentation.main

import androidx.fragment.app.createViewModelLazy
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import de.tortanix.app.components.fragment.ViewBindingAppFragment
import de.tortanix.bela.whitelabel.R

// ViewModels scoped to the main navigation graph, shared between its fragments.
inline fun <reified VM : ViewModel> ViewBindingAppFragment.sharedViewModels(): Lazy<VM> {
  // Resolved lazily because the nav controller and its back stack exist only once the fragment is
  // attached. getBackStackEntry throws if the main graph is not on the back stack.
  val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.main_navigation_xml) }
  return createViewModelLazy(
    VM::class,
    { backStackEntry.viewModelStore },
    { backStackEntry.defaultViewModelCreationExtras },
    {
      // The Hilt factory wraps the graph entry's default factory so injected view models are
      // created. They live in the graph's store, so every fragment in the graph gets the same
      // instance.
      HiltViewModelFactory.create(
        requireActivity(),
        backStackEntry.defaultViewModelProviderFactory)
    })
}
