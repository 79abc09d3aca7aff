/*
 * Binds the vh_offer_preview layout, whose root is an OfferPreviewItemView. bind checks the view
 * for null, casts it, and stores the same object as both the root and itemView, since the layout
 * has no children to look up.
 */
package de.tortanix.offer.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.offer.feature.R;
import de.tortanix.offer.feature.widget.OfferPreviewItemView;

public final class VhOfferPreviewBinding implements ViewBinding {
  @NonNull
  private final OfferPreviewItemView rootView;

  @NonNull
  public final OfferPreviewItemView itemView;

  private VhOfferPreviewBinding(@NonNull OfferPreviewItemView rootView,
      @NonNull OfferPreviewItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public OfferPreviewItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOfferPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOfferPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent afterwards only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.vh_offer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOfferPreviewBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException even though the parameter is marked
    // NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an OfferPreviewItemView.
    OfferPreviewItemView itemView = (OfferPreviewItemView) rootView;

    return new VhOfferPreviewBinding((OfferPreviewItemView) rootView, itemView);
  }
}
