package de.tortanix.shoppinglist.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.shoppinglist.feature.R;
import de.tortanix.shoppinglist.feature.item.view.ItemView;

/**
 * Provides direct reference to all the views within each the data sample. Used to allow immediate
 * reference of the views within the data sample and avoid repeated lookups.
 */
public final class VhShoppingListItemBinding implements ViewBinding {
  private final ItemView rootView;

  public final ItemView itemView;

  private VhShoppingListItemBinding(ItemView rootView, ItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  public ItemView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link VhShoppingListItemBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.vh_shopping_list_item} provided as the resource
   * id.
   */
  public static VhShoppingListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link VhShoppingListItemBinding} by using {@link
   * LayoutInflater#inflate} with {@code R.layout.vh_shopping_list_item} provided as the resource
   * id.
   */
  public static VhShoppingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // The view is inflated detached and added by hand below. With attachToRoot true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.vh_shopping_list_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} instance to a newly-created {@link
   * VhShoppingListItemBinding}.
   */
  public static VhShoppingListItemBinding bind(View rootView) {
    // There is no child lookup here that would fail on null, so null is rejected explicitly with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the only bound view, so itemView and getRoot() return the same object. A
    // root that is not an ItemView throws ClassCastException.
    ItemView itemView = (ItemView) (rootView);
    return new VhShoppingListItemBinding((ItemView) rootView, itemView);
  }
}
