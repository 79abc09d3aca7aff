/*
 * Wraps the view_store layout, a LinearLayout that holds a map view and two text views, and
 * exposes them as fields. inflate builds the tree and passes it to bind. bind resolves the
 * children in the order mapView, tv_text1, tv_text2 and throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.store.feature.R;

public final class ViewStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialTextView tvText1;

  @NonNull
  public final MaterialTextView tvText2;

  private ViewStoreBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull MaterialTextView tvText1, @NonNull MaterialTextView tvText2) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach and only takes layout params from the parent;
    // attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The layout ids tv_text1 and tv_text2 are bound to the fields tvText1 and tvText2.
      id = R.id.tv_text1;
      MaterialTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      MaterialTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException after all three lookups have succeeded.
      return new ViewStoreBinding((LinearLayout) rootView, mapView, tvText1, tvText2);
    }
    // For example, if mapView and tv_text1 are found but tv_text2 is not, id is R.id.tv_text2 when
    // the block is left, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
