package de.tortanix.bela.presentation.user;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ResetPasswordFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_ResetPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ResetPasswordFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ResetPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectResetPasswordFragment(UnsafeCasts.<ResetPasswordFragment>unsafeCast(this));
    }
  }
}
