package de.tortanix.bela.presentation.coupon;

import de.tortanix.app.components.fragment.ViewBindingAppFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CouponPagerFragment extends ViewBindingAppFragment {
  private boolean injected = false;

  Hilt_CouponPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the fragment chain's onAttach; the component fills CouponPagerFragment's members, those of
    // its bases included.
    if (!injected) {
      injected = true;
      ((CouponPagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCouponPagerFragment(UnsafeCasts.<CouponPagerFragment>unsafeCast(this));
    }
  }
}
