/*
 * Wraps the content_coupon_pager layout, a LinearLayout root holding a PrimaryAppBar and a
 * PagerView. Both inflate overloads funnel into bind. bind fetches the two children by id in
 * order, appbar first and then pagerView, and throws naming the first one it cannot find. It only
 * builds a binding once both lookups succeed.
 */
package de.tortanix.coupon.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.coupon.feature.R;
import de.tortanix.ui.pager.PagerView;
import de.tortanix.ui.toolbar.PrimaryAppBar;

public final class ContentCouponPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final PagerView pagerView;

  private ContentCouponPagerBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull PagerView pagerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching is left to the
    // check below, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.content_coupon_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponPagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each lookup that fails breaks out here, leaving id set to the child that could not be found.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This lookup is reached only after appbar was found. If both children are absent, the
      // message names appbar.
      id = R.id.pagerView;
      PagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // The root is cast and not looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ContentCouponPagerBinding((LinearLayout) rootView, appbar, pagerView);
    }
    // The resource name in the message identifies the missing child, for example a name ending in
    // id/pagerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
