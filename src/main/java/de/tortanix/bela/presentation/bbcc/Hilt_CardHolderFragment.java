package de.tortanix.bela.presentation.bbcc;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardHolderFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_CardHolderFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills CardHolderFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((CardHolderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCardHolderFragment(UnsafeCasts.<CardHolderFragment>unsafeCast(this));
    }
  }
}
