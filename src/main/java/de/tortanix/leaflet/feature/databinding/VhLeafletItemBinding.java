/*
 * Binds the vh_leaflet_item layout, whose root view is itself a LeafletListItemView, so bind needs
 * no child lookup.
 */
package de.tortanix.leaflet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.leaflet.feature.R;
import de.tortanix.leaflet.feature.list.LeafletListItemView;

public final class VhLeafletItemBinding implements ViewBinding {
  private final LeafletListItemView rootView;

  public final LeafletListItemView itemView;

  private VhLeafletItemBinding(LeafletListItemView rootView,
      LeafletListItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  public LeafletListItemView getRoot() {
    return rootView;
  }

  public static VhLeafletItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhLeafletItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout parameters while
    // attaching stays optional. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.vh_leaflet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhLeafletItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemView and the root are the same object, cast twice; a root of any other type throws
    // ClassCastException.
    LeafletListItemView itemView = (LeafletListItemView) rootView;

    return new VhLeafletItemBinding((LeafletListItemView) rootView, itemView);
  }
}
