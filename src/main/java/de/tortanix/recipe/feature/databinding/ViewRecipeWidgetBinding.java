/*
 * Binds the view_recipe_widget layout to typed fields held alongside the FrameLayout root: a card,
 * a header, a loading progress bar and a recipe view. inflate creates the view tree and always
 * finishes through bind. bind resolves the four ids in order and either returns a complete binding
 * or throws, naming the first id it could not find.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.recipe.feature.R;
import de.tortanix.recipe.feature.view.RecipeView;
import de.tortanix.whitelabel.feature.widget.HeaderView;

public final class ViewRecipeWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final HeaderView headerView;

  /**
   * The androidx ContentLoadingProgressBar delays its appearance after show and keeps itself
   * visible for a minimum time before hide takes effect.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecipeView recipeView;

  private ViewRecipeWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull HeaderView headerView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecipeView recipeView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerView = headerView;
    this.progressBar = progressBar;
    this.recipeView = recipeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but passing false gives matching layout params without attaching;
    // addView then attaches the root once, when asked.
    View root = inflater.inflate(R.layout.view_recipe_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeWidgetBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // id is reassigned before each lookup so that on break it names the view just tried; for
    // example, if headerView is null, cardView was found and the message names R.id.headerView.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipeView;
      RecipeView recipeView = ViewBindings.findChildViewById(rootView, id);
      if (recipeView == null) {
        break missingId;
      }

      return new ViewRecipeWidgetBinding((FrameLayout) rootView, cardView, headerView, progressBar,
          recipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
