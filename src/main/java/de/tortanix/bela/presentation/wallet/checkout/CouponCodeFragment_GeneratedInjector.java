/*
 * Declares one method for injecting dependencies into a given CouponCodeFragment.
 */
package de.tortanix.bela.presentation.wallet.checkout;

public interface CouponCodeFragment_GeneratedInjector {
  void injectCouponCodeFragment(CouponCodeFragment couponCodeFragment);
}
