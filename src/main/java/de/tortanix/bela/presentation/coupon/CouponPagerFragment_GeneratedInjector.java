/*
 * Declares the one method that injects dependencies into a CouponPagerFragment.
 */
package de.tortanix.bela.presentation.coupon;

public interface CouponPagerFragment_GeneratedInjector {
  void injectCouponPagerFragment(CouponPagerFragment couponPagerFragment);
}
