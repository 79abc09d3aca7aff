/*
 * Binds the horizontal list widget layout, a LinearLayout root holding an IndicatorLayout and the
 * RecyclerView type from this project's own recyclerview package. inflate builds the tree and
 * passes its root to bind. bind finds the indicator first and the list second, and builds the
 * binding only when both exist.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.ui.R;
import de.tortanix.ui.recyclerview.RecyclerView;
import de.tortanix.ui.view.IndicatorLayout;

public final class ViewListHorizontalWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IndicatorLayout indicatorView;

  /**
   * The project's own RecyclerView type. The assignment in bind casts the found view to it, so a
   * layout with another list class under this id fails with a ClassCastException.
   */
  public final RecyclerView recyclerView;

  private ViewListHorizontalWidgetBinding(LinearLayout rootView, IndicatorLayout indicatorView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewListHorizontalWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewListHorizontalWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_list_horizontal_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewListHorizontalWidgetBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.indicatorView;
      // Searches among the views under the root, so a view with this id elsewhere in the window is
      // not found.
      IndicatorLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found; the cast to LinearLayout throws a ClassCastException for any
      // other root type.
      return new ViewListHorizontalWidgetBinding((LinearLayout) rootView, indicatorView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
