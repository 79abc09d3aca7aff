/*
 * Holds typed references to the views of the content_leaflet_pager layout: a LinearLayout root
 * with an app bar and a pager view inside it. The inflate methods create the layout and hand its
 * root to bind, which looks up both children and throws as soon as either one is missing.
 */
package de.tortanix.leaflet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.leaflet.feature.R;
import de.tortanix.ui.pager.PagerView;
import de.tortanix.ui.toolbar.PrimaryAppBar;

public final class ContentLeafletPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryAppBar appbar;

  public final PagerView pagerView;

  private ContentLeafletPagerBinding(LinearLayout rootView,
      PrimaryAppBar appbar, PagerView pagerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pagerView = pagerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentLeafletPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentLeafletPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout parameters and the
    // attaching is done by addView below. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_leaflet_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentLeafletPagerBinding bind(View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pagerView;
      PagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ContentLeafletPagerBinding((LinearLayout) rootView, appbar, pagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
