/*
 * Binds a layout whose root is a single AppCompatImageView with no children, giving typed access
 * to that image. inflate creates the view, and bind checks and casts it, so getRoot returns the
 * image itself.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import de.tortanix.ui.R;

public final class ViewImagePreviewItemBinding implements ViewBinding {
  private final AppCompatImageView rootView;

  private ViewImagePreviewItemBinding(AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static ViewImagePreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewImagePreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewImagePreviewItemBinding bind(View rootView) {
    // A cast of null does not throw, so this check keeps a null root from producing a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the root is not an AppCompatImageView.
    return new ViewImagePreviewItemBinding((AppCompatImageView) rootView);
  }
}
