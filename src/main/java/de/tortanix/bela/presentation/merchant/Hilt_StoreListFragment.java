package de.tortanix.bela.presentation.merchant;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_StoreListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills StoreListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((StoreListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStoreListFragment(UnsafeCasts.<StoreListFragment>unsafeCast(this));
    }
  }
}
