/*
 * Wraps the views of R.layout.view_pager_widget. inflate builds the tree, and bind looks up the
 * header view, pager view and progress bar under the root by id, in that order, keeping each in a
 * final field. The first one not found ends binding with NullPointerException, and the root is
 * cast to LinearLayout.
 */
package de.tortanix.whitelabel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.ui.pager.PagerView;
import de.tortanix.whitelabel.feature.R;
import de.tortanix.whitelabel.feature.widget.HeaderView;

public final class ViewPagerWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HeaderView headerView;

  public final PagerView pagerView;

  public final ContentLoadingProgressBar progressBar;

  private ViewPagerWidgetBinding(LinearLayout rootView, HeaderView headerView, PagerView pagerView, ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.pagerView = pagerView;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the result is not yet in any view tree.
   */
  public static ViewPagerWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPagerWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_pager_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerWidgetBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, it names the pager view when only the header was found.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.pagerView;
      PagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ViewPagerWidgetBinding((LinearLayout) rootView, headerView, pagerView, progressBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
