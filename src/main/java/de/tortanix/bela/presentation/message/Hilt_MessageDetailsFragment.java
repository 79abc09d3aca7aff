package de.tortanix.bela.presentation.message;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageDetailsFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_MessageDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills MessageDetailsFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((MessageDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMessageDetailsFragment(UnsafeCasts.<MessageDetailsFragment>unsafeCast(this));
    }
  }
}
