/*
 * Wraps the view_checkout layout in a typed holder. inflate builds the view tree, can add it to a
 * parent, and hands the root to bind. bind looks up the required card view by ID and either
 * returns a holder with both references or throws an error naming the missing ID.
 */
package de.tortanix.wallet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.wallet.feature.R;

public final class ViewCheckoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView cardView;

  private ViewCheckoutBinding(FrameLayout rootView, MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This passes false and adds the view separately, so the layout root is what gets bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCheckoutBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error path with id
    // still set.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewCheckoutBinding((FrameLayout) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
