package de.tortanix.bela.presentation.shoppinglist;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddItemFragment extends ItemFormFragment {
  private boolean injected = false;

  Hilt_AddItemFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills AddItemFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((AddItemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddItemFragment(UnsafeCasts.<AddItemFragment>unsafeCast(this));
    }
  }
}
