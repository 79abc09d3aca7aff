/*
 * Gives typed access to the views of the content_recipe_detail layout: the app bar, a header with
 * image, title, teaser, photographer text and chips, servings and preparation time, tabs, the
 * ingredient and instruction sections, and two buttons. Both inflate overloads build the layout
 * and pass its root to bind. bind looks up sixteen views by id in a fixed order and builds the
 * binding only after all of them are found. If a view is absent, bind throws a
 * NullPointerException naming that view's resource instead of returning a partial binding.
 */
package de.tortanix.recipe.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.recipe.feature.R;
import de.tortanix.ui.toolbar.PrimaryAppBar;

/**
 * Typed handles to the views of content_recipe_detail, looked up once when bound.
 */
public final class ContentRecipeDetailBinding implements ViewBinding {
  /**
   * The layout's top view. It is held privately and exposed through getRoot rather than as a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonAddItems;

  @NonNull
  public final MaterialButton buttonShoppingList;

  @NonNull
  public final ChipGroup headerChipGroup;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final MaterialTextView headerPhotographer;

  @NonNull
  public final MaterialTextView headerTeaser;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final LinearLayout ingredientsLayout;

  /**
   * Found by id only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ingredientsRecyclerView;

  @NonNull
  public final MaterialTextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView numberOfServings;

  @NonNull
  public final MaterialTextView preparationTime;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has
   * succeeded; no field of a built binding is null.
   */
  private ContentRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar, @NonNull MaterialButton buttonAddItems, @NonNull MaterialButton buttonShoppingList, @NonNull ChipGroup headerChipGroup, @NonNull AppCompatImageView headerImageView, @NonNull MaterialTextView headerPhotographer, @NonNull MaterialTextView headerTeaser, @NonNull MaterialTextView headerTitle, @NonNull LinearLayout ingredientsLayout, @NonNull RecyclerView ingredientsRecyclerView, @NonNull MaterialTextView instructions, @NonNull LinearLayout instructionsLayout, @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView numberOfServings, @NonNull MaterialTextView preparationTime, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddItems = buttonAddItems;
    this.buttonShoppingList = buttonShoppingList;
    this.headerChipGroup = headerChipGroup;
    this.headerImageView = headerImageView;
    this.headerPhotographer = headerPhotographer;
    this.headerTeaser = headerTeaser;
    this.headerTitle = headerTitle;
    this.ingredientsLayout = ingredientsLayout;
    this.ingredientsRecyclerView = ingredientsRecyclerView;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.nestedScrollView = nestedScrollView;
    this.numberOfServings = numberOfServings;
    this.preparationTime = preparationTime;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the same view bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * result stays detached.
   */
  @NonNull
  public static ContentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while attaching is decided just below.
    View root = inflater.inflate(R.layout.content_recipe_detail, parent, false);
    // Attaching needs a non-null parent, and the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipeDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id that was missing.
    int id;
    // Any break jumps past the constructor call at the end of this block to the error below. Only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonAddItems;
      MaterialButton buttonAddItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItems == null) {
        break missingId;
      }

      id = R.id.buttonShoppingList;
      MaterialButton buttonShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (buttonShoppingList == null) {
        break missingId;
      }

      id = R.id.headerChipGroup;
      ChipGroup headerChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerChipGroup == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      AppCompatImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.headerPhotographer;
      MaterialTextView headerPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (headerPhotographer == null) {
        break missingId;
      }

      id = R.id.headerTeaser;
      MaterialTextView headerTeaser = ViewBindings.findChildViewById(rootView, id);
      if (headerTeaser == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ingredientsLayout;
      LinearLayout ingredientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsLayout == null) {
        break missingId;
      }

      id = R.id.ingredientsRecyclerView;
      RecyclerView ingredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.instructions;
      MaterialTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.numberOfServings;
      MaterialTextView numberOfServings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfServings == null) {
        break missingId;
      }

      id = R.id.preparationTime;
      MaterialTextView preparationTime = ViewBindings.findChildViewById(rootView, id);
      if (preparationTime == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have found their view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ContentRecipeDetailBinding((LinearLayout) rootView, appbar, buttonAddItems, buttonShoppingList, headerChipGroup, headerImageView, headerPhotographer, headerTeaser, headerTitle, ingredientsLayout, ingredientsRecyclerView, instructions, instructionsLayout, nestedScrollView, numberOfServings, preparationTime, tabLayout);
    }
    // getResourceName turns the numeric id into its full name. For example, if headerTeaser were
    // the first view not found, the message would end in a name of the form
    // package:id/headerTeaser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
