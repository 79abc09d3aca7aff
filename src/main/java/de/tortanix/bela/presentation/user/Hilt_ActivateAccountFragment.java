package de.tortanix.bela.presentation.user;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivateAccountFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_ActivateAccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ActivateAccountFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ActivateAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivateAccountFragment(UnsafeCasts.<ActivateAccountFragment>unsafeCast(this));
    }
  }
}
