/*
 * Exposes the eight child views of the view_loyalty_reward layout, under a FrameLayout root, as
 * final fields. inflate inflates and then calls bind, so both entry points share one lookup path.
 * bind finds each id in a fixed order and, at the first miss, throws a NullPointerException naming
 * that resource instead of returning a partly filled binding.
 */
package de.tortanix.campaign.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.campaign.feature.R;

public final class ViewLoyaltyRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDiscountPrice;

  @NonNull
  public final MaterialTextView tvOriginalPrice;

  @NonNull
  public final MaterialTextView tvPointsCost;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewLoyaltyRewardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvDiscountPrice,
      @NonNull MaterialTextView tvOriginalPrice, @NonNull MaterialTextView tvPointsCost,
      @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPointsCost = tvPointsCost;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, is used only to build layout params, and
    // the addView after this does the attaching when asked.
    View root = inflater.inflate(R.layout.view_loyalty_reward, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyRewardBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labeled block knows which view was
    // missing.
    int id;
    // Execution leaves this block only through a break, that is, only when some lookup returned
    // null. For example, if tv_description is found but tv_discountPrice is not, id equals
    // R.id.tv_discountPrice when the break runs.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_discountPrice;
      MaterialTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      MaterialTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pointsCost;
      MaterialTextView tvPointsCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCost == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ViewLoyaltyRewardBinding((FrameLayout) rootView, buttonAction, imageView,
          tvDescription, tvDiscountPrice, tvOriginalPrice, tvPointsCost, tvSubtitle, tvTitle);
    }
    // Resolves the numeric id to its resource name for the message; all eight views are required
    // and none is optional.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
