/*
 * Builds a typed binding for the navigation header layout, whose root is a FrameLayout holding a
 * progress bar, a user container and name and email text views, all required. inflate inflates the
 * layout and hands its root to bind. bind checks the four IDs in order, building the binding only
 * when all are found and otherwise throwing with the first missing ID's resource name.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.tortanix.bela.whitelabel.R;

/**
 * Wrapper class to bind to the layout resource
 * <pre><code>
 * {@literal <!-- bind like this:-->}
 * val binding = ViewMainNavHeaderBinding.inflate(layoutInflater)
 * </code>
 * </pre>
 **/
public final class ViewMainNavHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; every child field is found beneath this view.
   */
  private final FrameLayout rootView;

  public final ContentLoadingProgressBar progressBar;

  public final MaterialTextView tvEmail;

  public final MaterialTextView tvName;

  /**
   * A container found by ID alongside the two text views, not the parent that the lookups search.
   */
  public final LinearLayout user;

  private ViewMainNavHeaderBinding(FrameLayout rootView, ContentLoadingProgressBar progressBar,
      MaterialTextView tvEmail, MaterialTextView tvName, LinearLayout user) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.user = user;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewMainNavHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ViewMainNavHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached during inflation, so the returned view is the layout root that bind needs;
    // attaching happens on the next step only if requested.
    View root = inflater.inflate(R.layout.view_main_nav_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMainNavHeaderBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is assigned before each lookup, so on a break it names the first absent view in this
    // order: progressBar, tv_email, tv_name, user.
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user;
      LinearLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup succeeds, so a missing child is reported
      // before a wrong root type would fail the cast.
      return new ViewMainNavHeaderBinding((FrameLayout) rootView, progressBar, tvEmail, tvName,
          user);
    }
    // Only reached when a lookup returned null; id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
