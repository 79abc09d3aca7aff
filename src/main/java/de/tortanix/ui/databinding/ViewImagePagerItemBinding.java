/*
 * Binds the image pager item layout, a FrameLayout root with one required image child. inflate
 * creates the tree and hands the root to bind. bind finds the image by id and throws a
 * NullPointerException naming the id when it is missing; otherwise it builds the binding through
 * the private constructor.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.ui.R;

public final class ViewImagePagerItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Non-null in any binding that bind returns.
   */
  public final AppCompatImageView imageView;

  private ViewImagePagerItemBinding(FrameLayout rootView, AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewImagePagerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent is used only to build the root's layout params, and the
   * caller must add the returned root to a container itself.
   */
  public static ViewImagePagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewImagePagerItemBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewImagePagerItemBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
