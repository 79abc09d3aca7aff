/*
 * Binds the card item layout of an image pager, whose root is itself a MaterialCardView; no child
 * is looked up by id. bind only checks and casts the root, so cardView and the root are the same
 * view.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.ui.R;

public final class ViewCardImagePagerItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialCardView cardView;

  private ViewCardImagePagerItemBinding(MaterialCardView rootView, MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ViewCardImagePagerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCardImagePagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_card_image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCardImagePagerItemBinding bind(View rootView) {
    // A cast of null succeeds, so without this check a null root would give a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than MaterialCardView ends in a ClassCastException here.
    MaterialCardView cardView = (MaterialCardView) rootView;

    return new ViewCardImagePagerItemBinding((MaterialCardView) rootView, cardView);
  }
}
