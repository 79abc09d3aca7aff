/*
 * Wraps the web screen's views. inflate builds the tree from R.layout.web, and bind finds the app
 * bar, swipe-refresh layout and web view under the root by id, keeping them in final fields. The
 * root is cast to LinearLayout, so the layout's root must be one.
 */
package de.tortanix.web.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.ui.view.SwipeRefreshLayout;
import de.tortanix.web.R;
import de.tortanix.web.view.WebView;

public final class WebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryAppBar appbar;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final WebView webView;

  private WebBinding(LinearLayout rootView, PrimaryAppBar appbar, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand when requested, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebBinding bind(View rootView) {
    int id;
    // The labeled block exits at the first missing view and skips the later lookups. id still
    // holds that view's id.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebBinding((LinearLayout) rootView, appbar, swipeRefreshLayout, webView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
