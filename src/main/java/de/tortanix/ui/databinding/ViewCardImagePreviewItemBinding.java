/*
 * Binds the card image preview item layout: the root MaterialCardView, which is also exposed as
 * cardView, and one required image child. inflate builds the tree and hands its root to bind. bind
 * casts the root first, then looks the image up by id, and throws a NullPointerException naming
 * the id when the image is absent.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.ui.R;

public final class ViewCardImagePreviewItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so getRoot and this field both return the one card view.
   */
  public final MaterialCardView cardView;

  public final AppCompatImageView imageView;

  private ViewCardImagePreviewItemBinding(MaterialCardView rootView, MaterialCardView cardView, AppCompatImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ViewCardImagePreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCardImagePreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_card_image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCardImagePreviewItemBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with a
      // ClassCastException before the image id is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageView;
      // Searches among the views under the card, so an image view with this id outside the card is
      // not found.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewCardImagePreviewItemBinding((MaterialCardView) rootView, cardView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
