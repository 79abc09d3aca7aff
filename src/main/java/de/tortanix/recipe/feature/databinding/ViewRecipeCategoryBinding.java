/*
 * Binds the view_recipe_category layout, a FrameLayout root holding an image view and a title text
 * view, to typed fields. inflate builds the layout without attaching it, optionally adds it to
 * parent and calls bind. bind looks up imageView and then tv_title, and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.tortanix.recipe.feature.R;

/**
 * Typed handles to the views of view_recipe_category, looked up once when bound.
 */
public final class ViewRecipeCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewRecipeCategoryBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than passed to the inflater, so a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_recipe_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view it was looking for. For example, a
    // layout lacking tv_title leaves id as R.id.tv_title, and the message names it.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after both lookups, so a root of another type throws
      // ClassCastException only once both children are found.
      return new ViewRecipeCategoryBinding((FrameLayout) rootView, imageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
