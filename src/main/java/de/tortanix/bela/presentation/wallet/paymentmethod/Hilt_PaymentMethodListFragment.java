package de.tortanix.bela.presentation.wallet.paymentmethod;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentMethodListFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_PaymentMethodListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills PaymentMethodListFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((PaymentMethodListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentMethodListFragment(UnsafeCasts.<PaymentMethodListFragment>unsafeCast(this));
    }
  }
}
