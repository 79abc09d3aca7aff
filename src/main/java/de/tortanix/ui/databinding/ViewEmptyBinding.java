/*
 * Binds the empty state layout, a LinearLayout root with an icon and a text that are both
 * required. inflate builds the tree and passes the root to bind. bind looks the icon up first and
 * the text second, so a layout lacking both is reported by the icon's id.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.R;

public final class ViewEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under the root by id during bind; it is non-null in every binding returned.
   */
  public final AppCompatImageView emptyViewIcon;

  public final MaterialTextView emptyViewText;

  private ViewEmptyBinding(LinearLayout rootView, AppCompatImageView emptyViewIcon, MaterialTextView emptyViewText) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewText = emptyViewText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewEmptyBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.emptyViewIcon;
      AppCompatImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.emptyViewText;
      MaterialTextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      // Both lookups have passed; the root must still be a LinearLayout, or the cast throws a
      // ClassCastException.
      return new ViewEmptyBinding((LinearLayout) rootView, emptyViewIcon, emptyViewText);
    }
    // id holds the id of the lookup that broke out, either emptyViewIcon or emptyViewText, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
