/*
 * Wraps the content_password_update layout: an app bar and a form with three input layouts and
 * three edit texts, plus a hint text view and a submit button, all under a LinearLayout root. Both
 * inflate overloads inflate the layout unattached, optionally add it to a parent, then call bind.
 * bind resolves ten child views by ID in a fixed sequence and throws naming the first one it
 * cannot find. Only a fully resolved set reaches the private constructor, so every public field of
 * a returned binding is non-null.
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
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.user.feature.R;

/**
 * A view binding that provides type-safe access to the layout resource file {@code content_password_update.xml}.
 */
public final class ContentPasswordUpdateBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the other view fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final MaterialTextView tvPasswordHint;

  /**
   * Takes the root plus ten child views; only bind calls it, after each has been found.
   */
  private ContentPasswordUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryAppBar appbar, @NonNull MaterialButton buttonSubmit,
      @NonNull TextInputEditText etConfirmNewPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etPassword, @NonNull LinearLayout form,
      @NonNull TextInputLayout tilConfirmNewPassword, @NonNull TextInputLayout tilCurrentPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull MaterialTextView tvPasswordHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.form = form;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvPasswordHint = tvPasswordHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.content_password_update, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPasswordUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Ten lookups run in a fixed order; any failure breaks to the throw below with id naming the
    // view that was not found.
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

      id = R.id.et_confirmNewPassword;
      TextInputEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.et_newPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // et_password is checked after both new-password fields and before form, which decides which
      // ID is reported when several are missing.
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.til_confirmNewPassword;
      TextInputLayout tilConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.til_currentPassword;
      TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.til_newPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_passwordHint;
      MaterialTextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      // Runs only after all ten views resolved; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ContentPasswordUpdateBinding((LinearLayout) rootView, appbar, buttonSubmit,
          etConfirmNewPassword, etNewPassword, etPassword, form, tilConfirmNewPassword,
          tilCurrentPassword, tilNewPassword, tvPasswordHint);
    }
    // Converts the failed ID into its package:id/entry resource name. For example, the name ends
    // in id/tv_passwordHint when only the hint view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers that get a binding can rely on
    // every field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
