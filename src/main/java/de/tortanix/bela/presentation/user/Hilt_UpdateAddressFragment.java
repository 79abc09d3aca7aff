package de.tortanix.bela.presentation.user;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateAddressFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_UpdateAddressFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills UpdateAddressFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((UpdateAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpdateAddressFragment(UnsafeCasts.<UpdateAddressFragment>unsafeCast(this));
    }
  }
}
