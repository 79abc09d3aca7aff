/*
 * Exposes the action button and the image of the view_offer_pager_item layout, whose root is a
 * FrameLayout. Callers either use one of the inflate overloads or pass an existing root to bind.
 * Both paths end in bind, which finds each child by id and throws a NullPointerException naming
 * the first missing one.
 */
package de.tortanix.offer.feature.databinding;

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

import de.tortanix.offer.feature.R;

public final class ViewOfferPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView imageView;

  private ViewOfferPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_offer_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, button_action first and then imageView. id keeps the last id
    // tried, so a break leaves it pointing at the absent view.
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

      // The cast requires the bound root to be a FrameLayout.
      return new ViewOfferPagerItemBinding((FrameLayout) rootView, buttonAction, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
