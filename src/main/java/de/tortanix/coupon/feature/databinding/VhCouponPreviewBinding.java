/*
 * Wraps the vh_coupon_preview layout, whose root is a CouponPreviewItemView without any child
 * views looked up by id. Both inflate overloads end in bind. bind rejects null, then casts the
 * root once for each field, so getRoot and itemView return the same view.
 */
package de.tortanix.coupon.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.coupon.feature.R;
import de.tortanix.coupon.feature.widget.CouponPreviewItemView;

public final class VhCouponPreviewBinding implements ViewBinding {
  @NonNull
  private final CouponPreviewItemView rootView;

  /**
   * This is the same object as the root, which gives callers typed access to the preview item
   * view.
   */
  @NonNull
  public final CouponPreviewItemView itemView;

  private VhCouponPreviewBinding(@NonNull CouponPreviewItemView rootView,
      @NonNull CouponPreviewItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CouponPreviewItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCouponPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCouponPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the preview view comes back and can be cast in bind. The
    // parent only determines its layout parameters.
    View root = inflater.inflate(R.layout.vh_coupon_preview, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, and it throws if attachToParent is true but parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCouponPreviewBinding bind(@NonNull View rootView) {
    // Because a cast of null succeeds, this explicit check is the only thing stopping a binding
    // with null fields. The parameter name is used as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a CouponPreviewItemView fails here with ClassCastException.
    CouponPreviewItemView itemView = (CouponPreviewItemView) rootView;

    return new VhCouponPreviewBinding((CouponPreviewItemView) rootView, itemView);
  }
}
