/*
 * Binds the view_leaflet_pager_item layout: a FrameLayout root wrapping one ZoomageView, which is
 * the only child the binding looks up.
 */
package de.tortanix.leaflet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;

import de.tortanix.leaflet.feature.R;

public final class ViewLeafletPagerItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZoomageView imageView;

  private ViewLeafletPagerItemBinding(FrameLayout rootView,
      ZoomageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewLeafletPagerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLeafletPagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to parent
    // afterwards, so parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.view_leaflet_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLeafletPagerItemBinding bind(View rootView) {
    // With a single lookup, id can only be R.id.imageView when the labeled block is left, so the
    // error always names that view.
    int id;
    missingId: {
      id = R.id.imageView;
      ZoomageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ViewLeafletPagerItemBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
