package de.tortanix.bela.presentation.wallet.checkout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentCodeFragment extends AbstractCodeFragment {
  private boolean injected = false;

  Hilt_PaymentCodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills PaymentCodeFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((PaymentCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentCodeFragment(UnsafeCasts.<PaymentCodeFragment>unsafeCast(this));
    }
  }
}
