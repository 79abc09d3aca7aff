package de.tortanix.bela.presentation.wallet.checkout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReturnCodeFragment extends AbstractCodeFragment {
  private boolean injected = false;

  Hilt_ReturnCodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills ReturnCodeFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((ReturnCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReturnCodeFragment(UnsafeCasts.<ReturnCodeFragment>unsafeCast(this));
    }
  }
}
