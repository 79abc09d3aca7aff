package de.tortanix.bela.presentation.shoppinglist;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemDetailFragment extends ItemFormFragment {
  private boolean injected = false;

  Hilt_ItemDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ItemDetailFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ItemDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectItemDetailFragment(UnsafeCasts.<ItemDetailFragment>unsafeCast(this));
    }
  }
}
