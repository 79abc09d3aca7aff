package de.tortanix.bela.presentation.user;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateEmailFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_UpdateEmailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills UpdateEmailFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((UpdateEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpdateEmailFragment(UnsafeCasts.<UpdateEmailFragment>unsafeCast(this));
    }
  }
}
