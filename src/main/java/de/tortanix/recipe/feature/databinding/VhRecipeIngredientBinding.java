/*
 * Binds the vh_recipe_ingredient row layout, whose root is the IngredientView itself, so getRoot
 * and itemView are the same object. inflate creates the layout and passes its root to bind, which
 * checks for null and casts the root rather than looking up children by id.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tortanix.recipe.feature.R;
import de.tortanix.recipe.feature.detail.ingredient.IngredientView;

/**
 * Typed handle to the row view of vh_recipe_ingredient, which is its root.
 */
public final class VhRecipeIngredientBinding implements ViewBinding {
  @NonNull
  private final IngredientView rootView;

  @NonNull
  public final IngredientView itemView;

  private VhRecipeIngredientBinding(@NonNull IngredientView rootView, @NonNull IngredientView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public IngredientView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point. Adding the root to it happens below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vh_recipe_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhRecipeIngredientBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not an IngredientView.
    IngredientView itemView = (IngredientView) rootView;
    return new VhRecipeIngredientBinding((IngredientView) rootView, itemView);
  }
}
