/*
 * Binds the vh_leaflet_pager layout, whose root is a LeafletPagerItemView, and exposes that one
 * view both as the root and as itemView.
 */
package de.tortanix.leaflet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.leaflet.feature.R;
import de.tortanix.leaflet.feature.pager.LeafletPagerItemView;

public final class VhLeafletPagerBinding implements ViewBinding {
  private final LeafletPagerItemView rootView;

  public final LeafletPagerItemView itemView;

  private VhLeafletPagerBinding(LeafletPagerItemView rootView,
      LeafletPagerItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  public LeafletPagerItemView getRoot() {
    return rootView;
  }

  public static VhLeafletPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhLeafletPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.vh_leaflet_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhLeafletPagerBinding bind(View rootView) {
    // Without this check, casting null would succeed and produce a binding whose root and itemView
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LeafletPagerItemView itemView = (LeafletPagerItemView) rootView;

    return new VhLeafletPagerBinding((LeafletPagerItemView) rootView, itemView);
  }
}
