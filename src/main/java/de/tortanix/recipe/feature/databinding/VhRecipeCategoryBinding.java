/*
 * Binds the vh_recipe_category row layout, whose root is the CategoryItemView itself, so getRoot
 * and the itemView field hand out one object. Both inflate overloads create the layout and pass it
 * to bind, which does no id lookup; it only checks for null and casts.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.recipe.feature.R;
import de.tortanix.recipe.feature.category.list.CategoryItemView;

/**
 * Typed handle to the row view of vh_recipe_category, which is its root.
 */
public final class VhRecipeCategoryBinding implements ViewBinding {
  @NonNull
  private final CategoryItemView rootView;

  @NonNull
  public final CategoryItemView itemView;

  private VhRecipeCategoryBinding(@NonNull CategoryItemView rootView, @NonNull CategoryItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CategoryItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here. Attaching is done separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.vh_recipe_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhRecipeCategoryBinding bind(@NonNull View rootView) {
    // Rejects a null argument with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a CategoryItemView.
    CategoryItemView itemView = (CategoryItemView) rootView;
    return new VhRecipeCategoryBinding((CategoryItemView) rootView, itemView);
  }
}
