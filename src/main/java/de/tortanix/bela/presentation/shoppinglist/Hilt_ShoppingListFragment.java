package de.tortanix.bela.presentation.shoppinglist;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_ShoppingListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ShoppingListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ShoppingListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShoppingListFragment(UnsafeCasts.<ShoppingListFragment>unsafeCast(this));
    }
  }
}
