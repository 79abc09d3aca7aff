package de.tortanix.bela.presentation.merchant;

import de.tortanix.app.components.fragment.DialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscribeStoreFragment extends DialogFragment {
  private boolean injected = false;

  Hilt_SubscribeStoreFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills SubscribeStoreFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((SubscribeStoreFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubscribeStoreFragment(UnsafeCasts.<SubscribeStoreFragment>unsafeCast(this));
    }
  }
}
