package de.tortanix.bela.presentation.wallet.paymentmethod;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenamePaymentMethodFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_RenamePaymentMethodFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills RenamePaymentMethodFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((RenamePaymentMethodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRenamePaymentMethodFragment(UnsafeCasts.<RenamePaymentMethodFragment>unsafeCast(this));
    }
  }
}
