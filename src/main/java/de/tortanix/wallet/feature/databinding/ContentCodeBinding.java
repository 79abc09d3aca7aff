/*
 * Holds typed references to the six child views of the content_code layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind looks up each child by
 * id in a fixed order and either returns a binding holding all of them or throws, naming the first
 * id it could not find. Callers then reach the views through the public fields and the root
 * through getRoot.
 */
package de.tortanix.wallet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.wallet.feature.R;

public final class ContentCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton button;

  /**
   * Typed as plain View, so bind accepts a view of any class under the codeSize id.
   */
  @NonNull
  public final View codeSize;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvTimestamp;

  private ContentCodeBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton button, @NonNull View codeSize, @NonNull AppCompatImageView ivCode,
      @NonNull MaterialTextView tvLabel, @NonNull MaterialTextView tvTimestamp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button = button;
    this.codeSize = codeSize;
    this.ivCode = ivCode;
    this.tvLabel = tvLabel;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater use the parent for the root's
    // layout params while deferring the attach to the next step. As a result, bind always receives
    // the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.content_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.codeSize;
      View codeSize = ViewBindings.findChildViewById(rootView, id);
      if (codeSize == null) {
        break missingId;
      }

      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      MaterialTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other class throws
      // ClassCastException, even when all six children were found.
      return new ContentCodeBinding((LinearLayout) rootView, appbar, button, codeSize, ivCode,
          tvLabel, tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
