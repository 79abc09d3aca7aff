/*
 * Binds the vh_recipe row layout, whose root is itself a RecipeItemView, so itemView and getRoot
 * return the same view. inflate builds the layout and hands it to bind, which casts the root
 * instead of searching for child views.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.recipe.feature.R;
import de.tortanix.recipe.feature.list.RecipeItemView;

/**
 * Typed handle to the row view of vh_recipe, which is its root.
 */
public final class VhRecipeBinding implements ViewBinding {
  @NonNull
  private final RecipeItemView rootView;

  @NonNull
  public final RecipeItemView itemView;

  private VhRecipeBinding(@NonNull RecipeItemView rootView, @NonNull RecipeItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RecipeItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params
    // without attaching it. Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.vh_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhRecipeBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    RecipeItemView itemView = (RecipeItemView) rootView;
    return new VhRecipeBinding((RecipeItemView) rootView, itemView);
  }
}
