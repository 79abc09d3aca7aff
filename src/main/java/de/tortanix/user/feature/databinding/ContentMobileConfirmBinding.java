/*
 * Wraps the content_mobile_confirm layout, which holds one code input with its input layout, a
 * submit button, an app bar and the form container. inflate inflates the layout and hands the root
 * to bind. bind finds the five children by id in a fixed order and builds the object only if all
 * of them are present.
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

public final class ContentMobileConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * etMobileCode pairs with tilMobileCode by suffix; the two are found by separate lookups.
   */
  @NonNull
  public final TextInputEditText etMobileCode;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilMobileCode;

  /**
   * Private; bind is the only caller, after each of the five lookups returns non-null.
   */
  private ContentMobileConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryAppBar appbar, @NonNull MaterialButton buttonSubmit,
      @NonNull TextInputEditText etMobileCode, @NonNull LinearLayout form,
      @NonNull TextInputLayout tilMobileCode) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etMobileCode = etMobileCode;
    this.form = form;
    this.tilMobileCode = tilMobileCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMobileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMobileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.content_mobile_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMobileConfirmBinding bind(@NonNull View rootView) {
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

      id = R.id.et_mobileCode;
      TextInputEditText etMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCode == null) {
        break missingId;
      }

      // form is looked up after et_mobileCode, so when both are missing the message names
      // et_mobileCode.
      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.til_mobileCode;
      TextInputLayout tilMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileCode == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ContentMobileConfirmBinding((LinearLayout) rootView, appbar, buttonSubmit,
          etMobileCode, form, tilMobileCode);
    }
    // Builds the message from the last id assigned before the break, e.g. "Missing required view
    // with ID: <package>:id/til_mobileCode" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
