/*
 * Wraps the content_store_detail layout, whose root must be a LinearLayout, and exposes its app
 * bar and store detail view as fields. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws as soon as one is absent, naming that id. bind can also be
 * called on a view that was inflated elsewhere.
 */
package de.tortanix.store.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tortanix.store.feature.R;
import de.tortanix.store.feature.detail.StoreDetailView;
import de.tortanix.ui.toolbar.PrimaryAppBar;

public final class ContentStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final StoreDetailView storeDetails;

  private ContentStoreDetailBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull StoreDetailView storeDetails) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.storeDetails = storeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params
    // here. The attach is done just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.storeDetails;
      StoreDetailView storeDetails = ViewBindings.findChildViewById(rootView, id);
      if (storeDetails == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ContentStoreDetailBinding((LinearLayout) rootView, appbar, storeDetails);
    }
    // For example, if appbar is found but storeDetails is not, id still holds R.id.storeDetails,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
