/*
 * Wraps the content_email_update layout, which holds three text inputs for the current email, the
 * new email and its confirmation, each with an input layout field of the same suffix, plus an app
 * bar, a submit button and the form container. inflate only inflates the layout and delegates to
 * bind, which resolves all nine children by id before building the object. Nothing here compares
 * the field values; the class only exposes the views.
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

public final class ContentEmailUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * The three et fields pair by suffix with the three til fields, e.g. etNewEmail and tilNewEmail.
   */
  @NonNull
  public final TextInputEditText etConfirmNewEmail;

  @NonNull
  public final TextInputEditText etCurrentEmail;

  @NonNull
  public final TextInputEditText etNewEmail;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilConfirmNewEmail;

  @NonNull
  public final TextInputLayout tilCurrentEmail;

  @NonNull
  public final TextInputLayout tilNewEmail;

  /**
   * Private; only bind calls it, and only once every argument has been found.
   */
  private ContentEmailUpdateBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText etConfirmNewEmail,
      @NonNull TextInputEditText etCurrentEmail, @NonNull TextInputEditText etNewEmail,
      @NonNull LinearLayout form, @NonNull TextInputLayout tilConfirmNewEmail,
      @NonNull TextInputLayout tilCurrentEmail, @NonNull TextInputLayout tilNewEmail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etConfirmNewEmail = etConfirmNewEmail;
    this.etCurrentEmail = etCurrentEmail;
    this.etNewEmail = etNewEmail;
    this.form = form;
    this.tilConfirmNewEmail = tilConfirmNewEmail;
    this.tilCurrentEmail = tilCurrentEmail;
    this.tilNewEmail = tilNewEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that add getRoot() to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is handled by addView below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.content_email_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmailUpdateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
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

      // The edit texts are looked up before form and the til wrappers, so if both
      // et_confirmNewEmail and til_newEmail are missing, the message names et_confirmNewEmail.
      id = R.id.et_confirmNewEmail;
      TextInputEditText etConfirmNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewEmail == null) {
        break missingId;
      }

      id = R.id.et_currentEmail;
      TextInputEditText etCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentEmail == null) {
        break missingId;
      }

      id = R.id.et_newEmail;
      TextInputEditText etNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.til_confirmNewEmail;
      TextInputLayout tilConfirmNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewEmail == null) {
        break missingId;
      }

      id = R.id.til_currentEmail;
      TextInputLayout tilCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentEmail == null) {
        break missingId;
      }

      id = R.id.til_newEmail;
      TextInputLayout tilNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilNewEmail == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a LinearLayout.
      return new ContentEmailUpdateBinding((LinearLayout) rootView, appbar, buttonSubmit,
          etConfirmNewEmail, etCurrentEmail, etNewEmail, form, tilConfirmNewEmail, tilCurrentEmail,
          tilNewEmail);
    }
    // id still holds the lookup that broke out; getResourceName returns the "package:type/entry"
    // form, e.g. "<package>:id/til_currentEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
