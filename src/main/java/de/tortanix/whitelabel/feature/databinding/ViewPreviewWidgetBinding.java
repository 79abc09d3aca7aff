/*
 * Wraps the views of R.layout.view_preview_widget. inflate builds the tree, and bind looks up the
 * header view, preview view and progress bar under the root by id, in that order, keeping each in
 * a final field. The first one not found ends binding with NullPointerException, and the root is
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

import de.tortanix.ui.recyclerview.preview.PreviewView;
import de.tortanix.whitelabel.feature.R;
import de.tortanix.whitelabel.feature.widget.HeaderView;

public final class ViewPreviewWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HeaderView headerView;

  public final PreviewView previewView;

  public final ContentLoadingProgressBar progressBar;

  private ViewPreviewWidgetBinding(LinearLayout rootView, HeaderView headerView, PreviewView previewView, ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.previewView = previewView;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the result is not yet in any view tree.
   */
  public static ViewPreviewWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPreviewWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_preview_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPreviewWidgetBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, it names the progress bar when the header and preview were found.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ViewPreviewWidgetBinding((LinearLayout) rootView, headerView, previewView, progressBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
