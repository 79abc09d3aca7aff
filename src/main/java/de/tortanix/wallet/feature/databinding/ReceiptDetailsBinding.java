/*
 * Holds typed references to the three child views of the receipt_details layout, an app bar, a
 * NestedScrollView and a ZoomageView, under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind resolves the children by id in that order and either throws with
 * the resource name of the first missing id or returns the filled binding.
 */
package de.tortanix.wallet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;

import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.wallet.feature.R;

public final class ReceiptDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as ZoomageView from an outside library; bind accepts only a view of that class under the
   * zoomageView id.
   */
  @NonNull
  public final ZoomageView zoomageView;

  private ReceiptDetailsBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull NestedScrollView scrollView, @NonNull ZoomageView zoomageView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.scrollView = scrollView;
    this.zoomageView = zoomageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; parent, if given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.receipt_details, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.zoomageView;
      ZoomageView zoomageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomageView == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ReceiptDetailsBinding((LinearLayout) rootView, appbar, scrollView, zoomageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
