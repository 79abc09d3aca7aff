package de.tortanix.bela.presentation.wallet.paymentmethod;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentMethodDetailFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_PaymentMethodDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills PaymentMethodDetailFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((PaymentMethodDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentMethodDetailFragment(UnsafeCasts.<PaymentMethodDetailFragment>unsafeCast(this));
    }
  }
}
