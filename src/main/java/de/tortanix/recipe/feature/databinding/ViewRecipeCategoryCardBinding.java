/*
 * Binds the view_recipe_category_card layout to typed fields. Both inflate overloads turn the
 * layout into a view tree and hand it to bind. bind looks up the card view and the category view
 * below the root and stores them with the root, so a layout that lacks either id throws when the
 * binding is created rather than when a field is first used.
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
import de.tortanix.recipe.feature.category.view.CategoryView;

public final class ViewRecipeCategoryCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CategoryView categoryView;

  private ViewRecipeCategoryCardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull CategoryView categoryView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryView = categoryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to that parent, while attaching
    // is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recipe_category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeCategoryCardBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A failed lookup breaks out of this block with id still naming that view; for example, if
    // cardView is found but categoryView is absent, id stays at R.id.categoryView for the message.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      CategoryView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      return new ViewRecipeCategoryCardBinding((FrameLayout) rootView, cardView, categoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
