/*
 * Gives typed access to the view_leaflet_item layout: a FrameLayout root holding a card, a linear
 * container, a text view and an image view called zoomageView. inflate builds the layout, attaches
 * it if asked, and passes the root to bind, which looks up all four children in a fixed order and
 * builds the binding only once every one is found.
 */
package de.tortanix.leaflet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.leaflet.feature.R;

public final class ViewLeafletItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView cardView;

  public final LinearLayout container;

  public final TextView text;

  public final AppCompatImageView zoomageView;

  private ViewLeafletItemBinding(FrameLayout rootView,
      MaterialCardView cardView, LinearLayout container, TextView text,
      AppCompatImageView zoomageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.text = text;
    this.zoomageView = zoomageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewLeafletItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLeafletItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only shapes the layout parameters; the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_leaflet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLeafletItemBinding bind(View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // Lookups run in the order cardView, container, text, zoomageView and stop at the first miss.
    // For example, if cardView and container exist but text does not, id holds R.id.text at the
    // break, the message names that resource, and zoomageView is never searched for.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.zoomageView;
      AppCompatImageView zoomageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewLeafletItemBinding((FrameLayout) rootView, cardView, container, text,
          zoomageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
