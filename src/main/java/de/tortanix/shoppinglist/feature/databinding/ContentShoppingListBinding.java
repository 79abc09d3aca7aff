package de.tortanix.shoppinglist.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.tortanix.shoppinglist.feature.R;
import de.tortanix.shoppinglist.feature.item.list.ItemListWidgetView;
import de.tortanix.ui.toolbar.PrimaryAppBar;

/**
 * Provides direct reference to all the views within each the data sample. Used to allow immediate
 * reference of the views within the data sample and avoid repeated lookups.
 */
public final class ContentShoppingListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryAppBar appbar;

  public final FloatingActionButton buttonAdd;

  public final ItemListWidgetView itemsWidget;

  private ContentShoppingListBinding(LinearLayout rootView,
      PrimaryAppBar appbar, FloatingActionButton buttonAdd,
      ItemListWidgetView itemsWidget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAdd = buttonAdd;
    this.itemsWidget = itemsWidget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ContentShoppingListBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.content_shopping_list} provided as the resource
   * id.
   */
  public static ContentShoppingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ContentShoppingListBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.content_shopping_list} provided as the resource id.
   */
  public static ContentShoppingListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // The view is inflated detached and added by hand below, so the parent only supplies layout
    // params. Calling with attachToRoot true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_shopping_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} instance to a newly-created {@link
   * ContentShoppingListBinding}.
   */
  public static ContentShoppingListBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup. A break therefore leaves id naming the first missing
    // view: a layout lacking button_add reports button_add, not appbar.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_add;
      FloatingActionButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.items_widget;
      ItemListWidgetView itemsWidget = ViewBindings.findChildViewById(rootView, id);
      if (itemsWidget == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than failing the id checks.
      return new ContentShoppingListBinding((LinearLayout) rootView, appbar, buttonAdd, itemsWidget);
    }
    // The message carries the full resource name, so the missing view can be found without
    // decoding the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
