/*
 * Connects the vh_slider_item_pager layout to code, where the layout's root view is itself a
 * SliderItemPagerItemView. The inflate methods end in bind, which casts that root and stores it as
 * both the root and itemView, so the two fields hold the same object.
 */
package de.tortanix.slider.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.slider.feature.R;
import de.tortanix.slider.feature.widget.SliderItemPagerItemView;

public final class VhSliderItemPagerBinding implements ViewBinding {
  @NonNull
  private final SliderItemPagerItemView rootView;

  @NonNull
  public final SliderItemPagerItemView itemView;

  private VhSliderItemPagerBinding(@NonNull SliderItemPagerItemView rootView,
      @NonNull SliderItemPagerItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public SliderItemPagerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhSliderItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSliderItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, and the view is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vh_slider_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSliderItemPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a SliderItemPagerItemView.
    SliderItemPagerItemView itemView = (SliderItemPagerItemView) rootView;

    return new VhSliderItemPagerBinding((SliderItemPagerItemView) rootView, itemView);
  }
}
