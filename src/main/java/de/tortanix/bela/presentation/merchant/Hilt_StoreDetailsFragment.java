package de.tortanix.bela.presentation.merchant;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreDetailsFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_StoreDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills StoreDetailsFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((StoreDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStoreDetailsFragment(UnsafeCasts.<StoreDetailsFragment>unsafeCast(this));
    }
  }
}
