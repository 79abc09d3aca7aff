/*
 * Holds typed references to the app bar and the pager inside the content_offer_pager layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id and, if one is absent, throws with that id's resource
 * name.
 */
package de.tortanix.offer.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.offer.feature.R;
import de.tortanix.ui.pager.PagerView;
import de.tortanix.ui.toolbar.PrimaryAppBar;

public final class ContentOfferPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final PagerView pagerView;

  private ContentOfferPagerBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull PagerView pagerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOfferPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOfferPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself comes back. It is added to parent
    // afterwards only when attachToParent is true, so parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.content_offer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOfferPagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block while id still holds the id that failed, so
    // the code after the block can name it. For example, if appbar is found but pagerView is not,
    // id equals R.id.pagerView.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pagerView;
      PagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ContentOfferPagerBinding((LinearLayout) rootView, appbar, pagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
