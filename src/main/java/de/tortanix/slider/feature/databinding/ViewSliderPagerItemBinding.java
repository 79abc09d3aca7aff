/*
 * Connects the view_slider_pager_item layout to code: a FrameLayout root that must contain an
 * ImagePagerItemView with id itemView. The inflate methods end in bind, which looks up that child
 * and either returns a binding holding both views or throws an exception naming the missing id.
 */
package de.tortanix.slider.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.slider.feature.R;
import de.tortanix.ui.pager.ImagePagerItemView;

public final class ViewSliderPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImagePagerItemView itemView;

  private ViewSliderPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImagePagerItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterward; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_slider_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderPagerItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the required child view was not found.
    int id;
    missingId: {
      id = R.id.itemView;
      ImagePagerItemView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new ViewSliderPagerItemBinding((FrameLayout) rootView, itemView);
    }
    // The numeric id is turned into its full resource name so that the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
