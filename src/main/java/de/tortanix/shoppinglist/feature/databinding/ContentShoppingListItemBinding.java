package de.tortanix.shoppinglist.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.tortanix.shoppinglist.feature.R;
import de.tortanix.ui.toolbar.PrimaryAppBar;

/**
 * Provides direct reference to all the views within each the data sample. Used to allow immediate
 * reference of the views within the data sample and avoid repeated lookups.
 */
public final class ContentShoppingListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryAppBar appbar;

  public final MaterialButton buttonSubmit;

  public final TextInputEditText etName;

  public final TextInputEditText etPrefix;

  public final TextInputLayout tilName;

  public final TextInputLayout tilPrefix;

  private ContentShoppingListItemBinding(LinearLayout rootView,
      PrimaryAppBar appbar, MaterialButton buttonSubmit,
      TextInputEditText etName, TextInputEditText etPrefix,
      TextInputLayout tilName, TextInputLayout tilPrefix) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etName = etName;
    this.etPrefix = etPrefix;
    this.tilName = tilName;
    this.tilPrefix = tilPrefix;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ContentShoppingListItemBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.content_shopping_list_item} provided as the
   * resource id.
   */
  public static ContentShoppingListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ContentShoppingListItemBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.content_shopping_list_item} provided as the
   * resource id.
   */
  public static ContentShoppingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // The view is inflated detached and added by hand below, so the parent only supplies layout
    // params. Calling with attachToRoot true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_shopping_list_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} instance to a newly-created {@link
   * ContentShoppingListItemBinding}.
   */
  public static ContentShoppingListItemBinding bind(View rootView) {
    int id;
    // All six views are required. The lookups run in the order below and stop at the first miss,
    // so when several views are absent only the earliest, such as appbar before et_name, is
    // reported.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_prefix;
      TextInputEditText etPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etPrefix == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_prefix;
      TextInputLayout tilPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tilPrefix == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here even
      // when every child id was found.
      return new ContentShoppingListItemBinding((LinearLayout) rootView, appbar, buttonSubmit, etName,
          etPrefix, tilName, tilPrefix);
    }
    // The message gives the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
