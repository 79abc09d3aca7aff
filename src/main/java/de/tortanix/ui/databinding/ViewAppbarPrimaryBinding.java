/*
 * Wraps the view tree of the primary app bar layout, a LinearLayout holding a progress bar and a
 * toolbar, and gives direct references to both. Either inflate overload creates the tree and
 * passes its root to bind. bind looks both children up once and builds the binding through the
 * private constructor, so bind is the only place an instance is created.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.tortanix.ui.R;

public final class ViewAppbarPrimaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by id under the root during bind; it is non-null in every binding that bind returns.
   */
  public final ContentLoadingProgressBar appBarProgressBar;

  public final MaterialToolbar toolbar;

  private ViewAppbarPrimaryBinding(LinearLayout rootView, ContentLoadingProgressBar appBarProgressBar, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarProgressBar = appBarProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has nothing to build layout params from and the root's
   * layout_ attributes are not applied.
   */
  public static ViewAppbarPrimaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAppbarPrimaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_appbar_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAppbarPrimaryBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.appBarProgressBar;
      ContentLoadingProgressBar appBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appBarProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both lookups have passed here; the cast still expects a LinearLayout root, and any other
      // root type ends in a ClassCastException.
      return new ViewAppbarPrimaryBinding((LinearLayout) rootView, appBarProgressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
