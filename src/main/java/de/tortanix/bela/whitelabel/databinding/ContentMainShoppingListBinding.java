/*
 * Builds a typed binding for the shopping-list content layout: app bar, add button and item list
 * widget, all required. Both inflate overloads pass the inflated root to bind. bind looks up the
 * children by ID in order and builds the binding only if all are present. On the first missing one
 * it throws with that ID's resource name. The root is cast to LinearLayout once the lookups have
 * passed.
 */
package de.tortanix.bela.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.tortanix.bela.main.feature.MainAppBar;
import de.tortanix.bela.whitelabel.R;
import de.tortanix.shoppinglist.feature.item.list.ItemListWidgetView;

/**
 * Wrapper class to bind to the layout resource
 * <pre><code>
 * {@literal <!-- bind like this:-->}
 * val binding = ContentMainShoppingListBinding.inflate(layoutInflater)
 * </code>
 * </pre>
 **/
public final class ContentMainShoppingListBinding implements ViewBinding {
  /**
   * The view getRoot returns; the child fields are all found inside it.
   */
  private final LinearLayout rootView;

  public final MainAppBar appbar;

  /**
   * A reference to the add button for further configuration.
   **/
  public final FloatingActionButton buttonAdd;

  public final ItemListWidgetView itemsWidget;

  private ContentMainShoppingListBinding(LinearLayout rootView, MainAppBar appbar,
      FloatingActionButton buttonAdd, ItemListWidgetView itemsWidget) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAdd = buttonAdd;
    this.itemsWidget = itemsWidget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentMainShoppingListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ContentMainShoppingListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects;
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.content_main_shopping_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMainShoppingListBinding bind(View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Labeled block used as an early exit: every null result breaks out with id still set to the
    // ID just searched, e.g. R.id.button_add when the add button is absent.
    missingId: {
      id = R.id.appbar;
      MainAppBar appbar = ViewBindings.findChildViewById(rootView, id);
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

      return new ContentMainShoppingListBinding((LinearLayout) rootView, appbar, buttonAdd,
          itemsWidget);
    }
    // The missing ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
