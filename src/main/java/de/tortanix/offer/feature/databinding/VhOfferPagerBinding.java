/*
 * Wraps the vh_offer_pager layout, whose root is itself an OfferPagerItemView, so there are no
 * child lookups. bind checks the view for null, casts it, and exposes the same object both as
 * getRoot and as itemView.
 */
package de.tortanix.offer.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.offer.feature.R;
import de.tortanix.offer.feature.pager.OfferPagerItemView;

public final class VhOfferPagerBinding implements ViewBinding {
  @NonNull
  private final OfferPagerItemView rootView;

  @NonNull
  public final OfferPagerItemView itemView;

  private VhOfferPagerBinding(@NonNull OfferPagerItemView rootView,
      @NonNull OfferPagerItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public OfferPagerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOfferPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOfferPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added to parent only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vh_offer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOfferPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an OfferPagerItemView.
    OfferPagerItemView itemView = (OfferPagerItemView) rootView;

    return new VhOfferPagerBinding((OfferPagerItemView) rootView, itemView);
  }
}
