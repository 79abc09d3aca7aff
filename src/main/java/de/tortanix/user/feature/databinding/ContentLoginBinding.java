/*
 * Wraps the content_login layout: email and password inputs with their input layouts, buttons for
 * submit, sign-up and password reset, an app bar and the form container. Callers either inflate
 * the layout through inflate or bind a root they already inflated. Both paths end in bind, which
 * finds all nine children by id and throws on the first one that is absent. Click handling and
 * reading the text are left to the caller through the public fields.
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

public final class ContentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  /**
   * Three separate MaterialButton fields; each needs its own id in the layout, and a missing one
   * stops bind even if the others exist.
   */
  @NonNull
  public final MaterialButton buttonResetPassword;

  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * etEmail and etPassword pair by suffix with tilEmail and tilPassword below.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private; bind passes a view for each parameter, each one checked non-null.
   */
  private ContentLoginBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonResetPassword, @NonNull MaterialButton buttonSignUp,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull LinearLayout form,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSignUp = buttonSignUp;
    this.buttonSubmit = buttonSubmit;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.form = form;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind was given and the constructor stored.
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation time; adding to it waits for the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_resetPassword;
      MaterialButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      // If button_signUp were missing, appbar and button_resetPassword would already be found, id
      // would hold R.id.button_signUp, and the break leads to a NullPointerException whose message
      // ends in "<package>:id/button_signUp".
      id = R.id.button_signUp;
      MaterialButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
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

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // Each typed local above is checked by a cast on assignment, and rootView is cast here, so a
      // view of the wrong class ends bind with ClassCastException instead of the missing-view
      // message.
      return new ContentLoginBinding((LinearLayout) rootView, appbar, buttonResetPassword,
          buttonSignUp, buttonSubmit, etEmail, etPassword, form, tilEmail, tilPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
