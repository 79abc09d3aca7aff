package de.tortanix.shoppinglist.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.shoppinglist.feature.R;
import de.tortanix.shoppinglist.feature.list.ShoppingListItemView;

/**
 * Provides direct reference to all the views within each the data sample. Used to allow immediate
 * reference of the views within the data sample and avoid repeated lookups.
 */
public final class VhShoppingListBinding implements ViewBinding {
  private final ShoppingListItemView rootView;

  public final ShoppingListItemView itemView;

  private VhShoppingListBinding(ShoppingListItemView rootView,
      ShoppingListItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  public ShoppingListItemView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link VhShoppingListBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.vh_shopping_list} provided as the resource id.
   */
  public static VhShoppingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link VhShoppingListBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.vh_shopping_list} provided as the resource id.
   */
  public static VhShoppingListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // The view is inflated detached and added by hand below. With attachToRoot true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.vh_shopping_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} instance to a newly-created {@link VhShoppingListBinding}.
   */
  public static VhShoppingListBinding bind(View rootView) {
    // There is no child lookup here that would fail on null, so null is rejected explicitly with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the only bound view, so itemView and getRoot() return the same object. A
    // root that is not a ShoppingListItemView throws ClassCastException.
    ShoppingListItemView itemView = (ShoppingListItemView) (rootView);
    return new VhShoppingListBinding((ShoppingListItemView) rootView, itemView);
  }
}
