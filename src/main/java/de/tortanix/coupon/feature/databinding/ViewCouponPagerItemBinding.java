/*
 * Wraps the view_coupon_pager_item layout, a FrameLayout root holding a barcode text and an image.
 * Both inflate overloads funnel into bind. bind resolves barcode_text first and imageView second,
 * and throws with the resource name of the first one missing. A binding is only built once both
 * are found, and the root is obtained by a cast.
 */
package de.tortanix.coupon.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.tortanix.coupon.feature.R;

public final class ViewCouponPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView barcodeText;

  @NonNull
  public final AppCompatImageView imageView;

  private ViewCouponPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView barcodeText, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.barcodeText = barcodeText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the frame itself instead of the parent. The parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.view_coupon_pager_item, parent, false);
    if (attachToParent) {
      // The frame is attached only when requested. With a null parent and attachToParent true,
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves this labelled block with id set to the child that was not found,
    // which bypasses the constructor.
    missingId: {
      id = R.id.barcode_text;
      MaterialTextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      // This lookup runs only if barcode_text was found. If both are absent, the message names
      // barcode_text.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even when both children
      // were found.
      return new ViewCouponPagerItemBinding((FrameLayout) rootView, barcodeText, imageView);
    }
    // Resolves the leftover id to its resource name, for example one ending in id/imageView, and
    // uses it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
