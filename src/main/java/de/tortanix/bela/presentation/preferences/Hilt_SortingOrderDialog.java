package de.tortanix.bela.presentation.preferences;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SortingOrderDialog extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_SortingOrderDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills SortingOrderDialog's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((SortingOrderDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSortingOrderDialog(UnsafeCasts.<SortingOrderDialog>unsafeCast(this));
    }
  }
}
