/*
 * Gives typed access to the content_password_set layout: an app bar, a form with new-password and
 * confirm input layouts and their edit texts, a hint text view, and a submit button under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks each of the eight
 * children by ID before constructing the binding, so either a complete binding comes back or an
 * exception names the first absent view. All view fields are final, set once in the private
 * constructor.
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
 * A view binding that provides type-safe access to the layout resource file {@code content_password_set.xml}.
 */
public final class ContentPasswordSetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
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
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final MaterialTextView tvPasswordHint;

  /**
   * Private; instances come only from bind after all eight child views were found.
   */
  private ContentPasswordSetBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText etConfirmNewPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull LinearLayout form,
      @NonNull TextInputLayout tilConfirmNewPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull MaterialTextView tvPasswordHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.form = form;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvPasswordHint = tvPasswordHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.content_password_set, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPasswordSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Lookups run in alphabetical order of field name. The first null exits the block with id
    // still holding that view's ID.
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

      // et_confirmNewPassword is checked before et_newPassword, so if both are missing the error
      // names the confirm field.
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

      // All eight views resolved; the cast requires the layout root to be a LinearLayout.
      return new ContentPasswordSetBinding((LinearLayout) rootView, appbar, buttonSubmit,
          etConfirmNewPassword, etNewPassword, form, tilConfirmNewPassword, tilNewPassword,
          tvPasswordHint);
    }
    // getResourceName turns the stored ID into package:id/entry text. It can itself throw
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
