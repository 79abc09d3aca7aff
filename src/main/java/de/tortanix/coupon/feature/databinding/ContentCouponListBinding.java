/*
 * Wraps the content_coupon_list layout, whose root SwipeRefreshLayout holds an EmptyView and a
 * RecyclerView, and exposes those views as typed fields. Both inflate overloads end in bind, and
 * bind can also be called directly on a root that is already inflated. bind looks up each required
 * child by id and throws on the first one that is absent. As a result, every binding that is
 * returned has all of its fields set. The root is kept twice: as the private rootView returned by
 * getRoot and as the public swipeRefreshLayout.
 */
package de.tortanix.coupon.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.coupon.feature.R;
import de.tortanix.ui.recyclerview.RecyclerView;
import de.tortanix.ui.view.EmptyView;
import de.tortanix.ui.view.SwipeRefreshLayout;

public final class ContentCouponListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentCouponListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root and not the
    // parent, which bind needs. The parent is still passed so that the root's layout parameters
    // are built for that container.
    View root = inflater.inflate(R.layout.content_coupon_list, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation. If attachToParent is true while parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCouponListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block while id still holds the id that was not
    // found. That skips the constructor and falls through to the error path below.
    missingId: {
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

      // The refresh layout is the root itself and not a child, so it is obtained by a cast. A root
      // of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ContentCouponListBinding((SwipeRefreshLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout);
    }
    // Turns the numeric id into its full resource name for the message, so a missing list is
    // reported by a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
