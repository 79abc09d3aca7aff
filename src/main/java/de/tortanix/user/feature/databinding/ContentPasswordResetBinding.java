/*
 * Binds the content_password_reset layout, whose LinearLayout root holds an app bar, an email
 * input layout with its edit text, and a submit button. Both inflate methods delegate to bind.
 * bind resolves the four views by ID in a fixed order and throws an error naming the first missing
 * one, so a returned binding always has every field set.
 */
package de.tortanix.user.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.user.feature.R;

/**
 * A view binding that provides type-safe access to the layout resource file {@code content_password_reset.xml}.
 */
public final class ContentPasswordResetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field that is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  private ContentPasswordResetBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what gets bound; parent still
    // provides layout params when present.
    View root = inflater.inflate(R.layout.content_password_reset, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // If several views are missing, only the first in lookup order is reported. For example, with
    // both email views gone, the message names et_email rather than til_email.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ContentPasswordResetBinding((LinearLayout) rootView, appbar, buttonSubmit, etEmail,
          tilEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
