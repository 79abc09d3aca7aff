/*
 * Wraps the views of R.layout.content_recycler_view. inflate builds the tree, and bind looks up
 * the app bar, empty view, floating action button, recycler view and swipe-refresh layout under
 * the root by id, in that order, keeping each in a final field. All five are required, and the
 * first one not found ends binding with NullPointerException. The root is cast to
 * CoordinatorLayout, so the layout's root must be one.
 */
package de.tortanix.whitelabel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.tortanix.ui.recyclerview.RecyclerView;
import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.ui.view.EmptyView;
import de.tortanix.ui.view.SwipeRefreshLayout;
import de.tortanix.whitelabel.feature.R;

public final class ContentRecyclerViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final PrimaryAppBar appbar;

  public final EmptyView emptyView;

  public final FloatingActionButton floatingActionButton;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentRecyclerViewBinding(CoordinatorLayout rootView, PrimaryAppBar appbar, EmptyView emptyView, FloatingActionButton floatingActionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyView = emptyView;
    this.floatingActionButton = floatingActionButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the result is not in any view tree yet.
   */
  public static ContentRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.content_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentRecyclerViewBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. Here the button is
      // named before the recycler view.
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // When the root is not a CoordinatorLayout, the cast throws ClassCastException instead of
      // the missing-view error.
      return new ContentRecyclerViewBinding((CoordinatorLayout) rootView, appbar, emptyView, floatingActionButton, recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
