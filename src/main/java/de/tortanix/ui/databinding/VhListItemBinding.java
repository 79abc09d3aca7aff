/*
 * Binds the vh_list_item layout, whose root is a ListItemView, and exposes that root both through
 * getRoot and as itemView. There are no child lookups: bind only checks the root for null and
 * casts it.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.ui.R;
import de.tortanix.ui.view.ListItemView;

public final class VhListItemBinding implements ViewBinding {
  private final ListItemView rootView;

  public final ListItemView itemView;

  private VhListItemBinding(ListItemView rootView, ListItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  public ListItemView getRoot() {
    return rootView;
  }

  public static VhListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.vh_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhListItemBinding bind(View rootView) {
    // There is no child lookup that would fail first. Casting null succeeds in Java, so without
    // this check the binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    ListItemView itemView = (ListItemView) rootView;

    return new VhListItemBinding((ListItemView) rootView, itemView);
  }
}
