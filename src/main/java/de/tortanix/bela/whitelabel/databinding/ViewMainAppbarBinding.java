/*
 * Builds a typed binding for the main app bar layout: a loading progress bar, a toolbar and a
 * toolbar logo image, all required. Both inflate overloads end in bind. bind resolves the three
 * IDs in order and builds the binding only when every one resolves. Otherwise it throws with the
 * resource name of the first missing ID. The root is cast to LinearLayout after the lookups.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.tortanix.bela.whitelabel.R;

/**
 * Wrapper class to bind to the layout resource
 * <pre><code>
 * {@literal <!-- bind like this:-->}
 * val binding = ViewMainAppbarBinding.inflate(layoutInflater)
 * </code>
 * </pre>
 **/
public final class ViewMainAppbarBinding implements ViewBinding {
  /**
   * Returned by getRoot as the single view for the whole app bar layout.
   */
  private final LinearLayout rootView;

  /**
   * Progress bar shown in the app bar.
   **/
  public final ContentLoadingProgressBar appBarProgressBar;

  public final MaterialToolbar toolbar;

  public final AppCompatImageView toolbarLogo;

  private ViewMainAppbarBinding(LinearLayout rootView, ContentLoadingProgressBar appBarProgressBar,
      MaterialToolbar toolbar, AppCompatImageView toolbarLogo) {
    this.rootView = rootView;
    this.appBarProgressBar = appBarProgressBar;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewMainAppbarBinding inflate(LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ViewMainAppbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so the inflated root, not the parent, reaches bind; addView handles
    // attachment when asked.
    View root = inflater.inflate(R.layout.view_main_appbar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMainAppbarBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup records its ID in id first, so a break reports the failing view; if the progress
    // bar and toolbar are found but the logo is not, id is R.id.toolbar_logo.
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

      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a missing child is reported before a
      // wrong root type.
      return new ViewMainAppbarBinding((LinearLayout) rootView, appBarProgressBar, toolbar,
          toolbarLogo);
    }
    // The resource name of the missing ID forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
