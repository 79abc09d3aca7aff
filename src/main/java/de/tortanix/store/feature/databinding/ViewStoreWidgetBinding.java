/*
 * Wraps the view_store_widget layout, a FrameLayout holding a card, a header view, a progress bar
 * and a StoreView, and exposes each as a field. inflate builds the tree and hands it to bind. bind
 * looks the children up in the order cardView, headerView, progressBar, storeView and throws a
 * NullPointerException naming the first id not found. Only when all four are present does it cast
 * the root and build the binding.
 */
package de.tortanix.store.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.tortanix.store.feature.R;
import de.tortanix.store.feature.widget.StoreView;
import de.tortanix.whitelabel.feature.widget.HeaderView;

public final class ViewStoreWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final StoreView storeView;

  private ViewStoreWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull HeaderView headerView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull StoreView storeView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerView = headerView;
    this.progressBar = progressBar;
    this.storeView = storeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only provides layout params. The attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one child is
      // missing.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.storeView;
      StoreView storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ViewStoreWidgetBinding((FrameLayout) rootView, cardView, headerView, progressBar,
          storeView);
    }
    // For example, with cardView and headerView present but progressBar absent, id holds
    // R.id.progressBar when the block is left, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
