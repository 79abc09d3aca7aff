/*
 * Wraps the vh_coupon_pager layout, whose root is a CouponPagerItemView with no children looked up
 * by id. bind only null-checks the given view and casts it. The same view is then stored both as
 * rootView, returned by getRoot, and as the public itemView.
 */
package de.tortanix.coupon.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.coupon.feature.R;
import de.tortanix.coupon.feature.pager.CouponPagerItemView;

public final class VhCouponPagerBinding implements ViewBinding {
  @NonNull
  private final CouponPagerItemView rootView;

  /**
   * This is the same object as the root, exposed under the field name that callers use.
   */
  @NonNull
  public final CouponPagerItemView itemView;

  private VhCouponPagerBinding(@NonNull CouponPagerItemView rootView,
      @NonNull CouponPagerItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CouponPagerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCouponPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCouponPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters, while attachToRoot stays false so that the
    // item view itself is returned.
    View root = inflater.inflate(R.layout.vh_coupon_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCouponPagerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, and casting null succeeds in Java. Without this
    // check, a null argument would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. No resource lookup is done, so there is
    // no missing-id message.
    CouponPagerItemView itemView = (CouponPagerItemView) rootView;

    return new VhCouponPagerBinding((CouponPagerItemView) rootView, itemView);
  }
}
