/*
 * Holds typed references to the header layout's root LinearLayout, action button and title text,
 * so callers reach them without doing their own lookups. Both inflate overloads create the view
 * tree, add it to the parent only when asked, and pass the root to bind. bind looks up each
 * required child by id and builds the holder only when both are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package de.tortanix.whitelabel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.whitelabel.feature.R;

public final class ViewWidgetHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton buttonAction;

  public final MaterialTextView tvTitle;

  private ViewWidgetHeaderBinding(LinearLayout rootView, MaterialButton buttonAction, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewWidgetHeaderBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  public static ViewWidgetHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewWidgetHeaderBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a LinearLayout.
      return new ViewWidgetHeaderBinding((LinearLayout) rootView, buttonAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
