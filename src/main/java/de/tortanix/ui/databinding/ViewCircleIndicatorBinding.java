/*
 * Binds the circle indicator layout, a FrameLayout root with one required child exposed as
 * indicator. inflate creates the tree and calls bind, which looks the child up once. Afterwards
 * callers reach the child through the field and do not search the tree again.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.ui.R;

public final class ViewCircleIndicatorBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  public final View indicator;

  private ViewCircleIndicatorBinding(FrameLayout rootView, View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewCircleIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCircleIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_circle_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCircleIndicatorBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when the indicator was found; the root must be a FrameLayout, or the cast
      // throws a ClassCastException.
      return new ViewCircleIndicatorBinding((FrameLayout) rootView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
