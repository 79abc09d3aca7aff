/*
 * Binds the view_recipe_ingredient layout to typed fields held with the root: an action button, a
 * content container, a divider and two text views. inflate builds the layout and passes it to
 * bind, which resolves all five ids below the root in a fixed order and builds the binding only if
 * every one is found.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.tortanix.recipe.feature.R;

public final class ViewRecipeIngredientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton action;

  @NonNull
  public final LinearLayout content;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  private ViewRecipeIngredientBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton action, @NonNull LinearLayout content, @NonNull View divider,
      @NonNull MaterialTextView text1, @NonNull MaterialTextView text2) {
    this.rootView = rootView;
    this.action = action;
    this.content = content;
    this.divider = divider;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit addView; the inflater is always told not to
    // attach, so the root is added at most once.
    View root = inflater.inflate(R.layout.view_recipe_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeIngredientBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // The five lookups run action, content, divider, text1, text2, and the first null breaks out;
    // if divider and text2 are both absent, only divider is reported.
    missingId: {
      id = R.id.action;
      AppCompatImageButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires a FrameLayout root.
      return new ViewRecipeIngredientBinding((FrameLayout) rootView, action, content, divider,
          text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
