package de.tortanix.bela.presentation.wallet.paymentmethod;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeletePaymentMethodFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_DeletePaymentMethodFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills DeletePaymentMethodFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((DeletePaymentMethodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeletePaymentMethodFragment(UnsafeCasts.<DeletePaymentMethodFragment>unsafeCast(this));
    }
  }
}
