/*
 * Binds the view_recipe_card layout, a FrameLayout root holding a card view and a RecipeView, to
 * typed fields. Both inflate overloads inflate the layout unattached and pass its root to bind.
 * bind looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.recipe.feature.R;
import de.tortanix.recipe.feature.view.RecipeView;

/**
 * Typed handles to the views of view_recipe_card, looked up once when bound.
 */
public final class ViewRecipeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecipeView recipeView;

  private ViewRecipeCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView, @NonNull RecipeView recipeView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recipeView = recipeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to the inflater as false and applied by hand below. So a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_recipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the id that was sought. For example, if cardView is found but recipeView is not, id is
    // R.id.recipeView when the block is left.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recipeView;
      RecipeView recipeView = ViewBindings.findChildViewById(rootView, id);
      if (recipeView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws ClassCastException only
      // after both children were found.
      return new ViewRecipeCardBinding((FrameLayout) rootView, cardView, recipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
