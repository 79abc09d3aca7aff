/*
 * Wraps the vh_coupon layout, whose root MaterialCardView holds a background frame, an image, and
 * a text column with title, discount and validity fields. Both inflate overloads funnel into bind.
 * bind looks up the eight children in a fixed order and casts the root for cardView. It throws
 * with the resource name of the first child it cannot find. Only when every lookup succeeds is the
 * binding built, so all fields are non-null afterwards.
 */
package de.tortanix.coupon.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.coupon.feature.R;

public final class VhCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout background;

  /**
   * This is the same object as the root. The card is reachable both here and through getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout texts;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValidFrom;

  @NonNull
  public final MaterialTextView tvValidTo;

  @NonNull
  public final LinearLayout validFromLayout;

  private VhCouponBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout background,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout texts, @NonNull MaterialTextView tvDiscount,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvValidFrom,
      @NonNull MaterialTextView tvValidTo, @NonNull LinearLayout validFromLayout) {
    this.rootView = rootView;
    this.background = background;
    this.cardView = cardView;
    this.imageView = imageView;
    this.texts = texts;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
    this.tvValidFrom = tvValidFrom;
    this.tvValidTo = tvValidTo;
    this.validFromLayout = validFromLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the card itself comes back for bind. The parent only
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.vh_coupon, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing child's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup is needed. A root that is not a MaterialCardView
      // throws ClassCastException here, after background has already been found.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The lookups run in a fixed order. When several children are missing, only the first one in
      // this order is reported, for example imageView even if texts is also absent.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.texts;
      LinearLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      MaterialTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validFrom;
      MaterialTextView tvValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFrom == null) {
        break missingId;
      }

      id = R.id.tv_validTo;
      MaterialTextView tvValidTo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTo == null) {
        break missingId;
      }

      // validFromLayout is checked last, so a layout that lacks only this child still fails here,
      // after the seven earlier lookups have succeeded.
      id = R.id.validFromLayout;
      LinearLayout validFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (validFromLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as the cardView field,
      // through the cast made earlier.
      return new VhCouponBinding((MaterialCardView) rootView, background, cardView, imageView,
          texts, tvDiscount, tvTitle, tvValidFrom, tvValidTo, validFromLayout);
    }
    // Converts the id left over from the failed lookup into its resource name, so the exception
    // message reads like "Missing required view with ID: " followed by the package-qualified id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
