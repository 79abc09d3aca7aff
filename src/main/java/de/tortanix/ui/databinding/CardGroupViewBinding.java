/*
 * Binds the card_group_view layout, a MaterialCardView root holding a LinearLayout, to a typed
 * linearLayout field. inflate builds the layout unattached and passes it to bind. bind finds the
 * LinearLayout by id or throws a NullPointerException naming that id.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.ui.R;

public final class CardGroupViewBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final LinearLayout linearLayout;

  private CardGroupViewBinding(MaterialCardView rootView, LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardGroupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardGroupViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.card_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardGroupViewBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, so this id must be on a
      // descendant, not on the root itself.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type fails only once the
      // LinearLayout has been found.
      return new CardGroupViewBinding((MaterialCardView) rootView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
