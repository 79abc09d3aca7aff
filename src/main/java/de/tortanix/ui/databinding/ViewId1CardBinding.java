/*
 * Binds a layout whose root is the custom Id1CardView itself; no children are looked up, so the
 * binding only gives typed access to that root. inflate creates the view, and bind checks and
 * casts it.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.tortanix.ui.R;
import de.tortanix.ui.view.Id1CardView;

public final class ViewId1CardBinding implements ViewBinding {
  private final Id1CardView rootView;

  private ViewId1CardBinding(Id1CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public Id1CardView getRoot() {
    return rootView;
  }

  public static ViewId1CardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewId1CardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_id1_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewId1CardBinding bind(View rootView) {
    // Casting null succeeds, so this check is what keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Id1CardView fails here with a ClassCastException.
    return new ViewId1CardBinding((Id1CardView) rootView);
  }
}
