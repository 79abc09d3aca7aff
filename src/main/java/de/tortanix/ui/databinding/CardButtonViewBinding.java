/*
 * Binds the card_button_view layout, whose root is itself a MaterialCardView, to typed fields for
 * an icon, an indicator view and two text views. The inflate overloads build the layout and hand
 * its root to bind. bind casts the root and looks up each child by id, throwing a
 * NullPointerException with the resource name of the first child not found.
 */
package de.tortanix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.R;

public final class CardButtonViewBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Holds the same object as the root, because bind stores the root in both fields.
   */
  public final MaterialCardView cardView;

  public final AppCompatImageView icon;

  /**
   * Typed only as View, so a view of any class with this id binds.
   */
  public final View indicator;

  public final MaterialTextView text;

  public final MaterialTextView text2;

  private CardButtonViewBinding(MaterialCardView rootView, MaterialCardView cardView, AppCompatImageView icon, View indicator, MaterialTextView text, MaterialTextView text2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.indicator = indicator;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardButtonViewBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static CardButtonViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.card_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardButtonViewBinding bind(View rootView) {
    // The first missing view is named in the exception; later lookups are skipped.
    int id;
    missingId: {
      // The root doubles as cardView. A root that is not a MaterialCardView throws
      // ClassCastException before any child lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new CardButtonViewBinding((MaterialCardView) rootView, cardView, icon, indicator, text, text2);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // example, a missing text2 is reported by that id's name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
