package de.tortanix.bela.presentation.bbcc;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddCardFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_AddCardFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills AddCardFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((AddCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddCardFragment(UnsafeCasts.<AddCardFragment>unsafeCast(this));
    }
  }
}
