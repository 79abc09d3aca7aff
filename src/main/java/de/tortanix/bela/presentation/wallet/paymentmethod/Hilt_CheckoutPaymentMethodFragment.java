package de.tortanix.bela.presentation.wallet.paymentmethod;

import de.tortanix.app.components.dialog.AlertDialogViewFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutPaymentMethodFragment extends AlertDialogViewFragment {
  private boolean injected = false;

  Hilt_CheckoutPaymentMethodFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills CheckoutPaymentMethodFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((CheckoutPaymentMethodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCheckoutPaymentMethodFragment(UnsafeCasts.<CheckoutPaymentMethodFragment>unsafeCast(this));
    }
  }
}
