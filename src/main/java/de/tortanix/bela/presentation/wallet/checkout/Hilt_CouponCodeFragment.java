package de.tortanix.bela.presentation.wallet.checkout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CouponCodeFragment extends AbstractCodeFragment {
  private boolean injected = false;

  Hilt_CouponCodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills CouponCodeFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((CouponCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCouponCodeFragment(UnsafeCasts.<CouponCodeFragment>unsafeCast(this));
    }
  }
}
