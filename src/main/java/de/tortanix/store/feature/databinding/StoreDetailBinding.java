/*
 * Wraps the store_detail layout, rooted at a CoordinatorLayout, and exposes its floating action
 * button, group view, map view and scroll view. inflate builds the tree and forwards it to bind.
 * bind checks the children in the order fab, groupView, mapView, scrollView and throws, naming the
 * first one not found. The coordinatorLayout field is not a child lookup; it is the root itself.
 */
package de.tortanix.store.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.tortanix.store.feature.R;

public final class StoreDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView scrollView;

  private StoreDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout groupView, @NonNull MapView mapView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.groupView = groupView;
    this.mapView = mapView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses the parent for layout params; the attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailBinding bind(@NonNull View rootView) {
    // The root also serves as the coordinatorLayout field. This cast runs before any lookup, so a
    // root that is not a CoordinatorLayout throws ClassCastException even when every child exists.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the earliest in
      // the order is reported.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.groupView;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and coordinatorLayout are the same object, so getRoot() and the coordinatorLayout
      // field return the same view.
      return new StoreDetailBinding((CoordinatorLayout) rootView, coordinatorLayout, fab,
          groupView, mapView, scrollView);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable; id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
