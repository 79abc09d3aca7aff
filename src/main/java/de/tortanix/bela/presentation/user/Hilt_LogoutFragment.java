package de.tortanix.bela.presentation.user;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LogoutFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_LogoutFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills LogoutFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((LogoutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLogoutFragment(UnsafeCasts.<LogoutFragment>unsafeCast(this));
    }
  }
}
