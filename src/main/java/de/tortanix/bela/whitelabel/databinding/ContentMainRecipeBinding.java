/*
 * Builds a typed binding for the recipe content layout: app bar, empty view, recycler view and
 * swipe-refresh container, all required. inflate inflates the layout and hands the root to bind.
 * bind resolves the four IDs in order and throws on the first one it cannot find, naming it by
 * resource name. The root must be a LinearLayout, since bind casts it after the lookups succeed.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.bela.main.feature.MainAppBar;
import de.tortanix.bela.whitelabel.R;
import de.tortanix.ui.recyclerview.RecyclerView;
import de.tortanix.ui.view.EmptyView;
import de.tortanix.ui.view.SwipeRefreshLayout;

/**
 * Wrapper class to bind to the layout resource
 * <pre><code>
 * {@literal <!-- bind like this:-->}
 * val binding = ContentMainRecipeBinding.inflate(layoutInflater)
 * </code>
 * </pre>
 **/
public final class ContentMainRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the single view that represents the whole inflated layout.
   */
  private final LinearLayout rootView;

  public final MainAppBar appbar;

  public final EmptyView emptyView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentMainRecipeBinding(LinearLayout rootView, MainAppBar appbar, EmptyView emptyView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentMainRecipeBinding inflate(LayoutInflater inflater) {
    // Null parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  public static ContentMainRecipeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; if it were attached here, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.content_main_recipe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMainRecipeBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is updated before each lookup, so the order of the steps decides which ID is reported
    // when several views are absent; with both emptyView and recyclerView missing, only
    // R.id.emptyView is named.
    missingId: {
      id = R.id.appbar;
      MainAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // The cast happens only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new ContentMainRecipeBinding((LinearLayout) rootView, appbar, emptyView, recyclerView,
          swipeRefreshLayout);
    }
    // Only reached by a break out of the labeled block; id then holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
