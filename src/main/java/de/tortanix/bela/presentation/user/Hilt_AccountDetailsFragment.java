package de.tortanix.bela.presentation.user;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDetailsFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_AccountDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills AccountDetailsFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((AccountDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountDetailsFragment(UnsafeCasts.<AccountDetailsFragment>unsafeCast(this));
    }
  }
}
