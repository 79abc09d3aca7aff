/*
 * Holds typed references to the views of the content_mobile_update layout: a LinearLayout root
 * with an app bar, a form, two input layouts with their edit texts and two buttons. Either inflate
 * method builds the view tree and passes it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up each required child by ID and fails fast with the name of the
 * first one it does not find. Once a binding exists, every field is final and non-null, so callers
 * read the views with no further lookups or null checks.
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
 * A view binding that provides type-safe access to the layout resource file {@code content_mobile_update.xml}.
 */
public final class ContentMobileUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonCode;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText etCurrentMobile;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilCurrentMobile;

  @NonNull
  public final TextInputLayout tilMobile;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ContentMobileUpdateBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonCode, @NonNull MaterialButton buttonSubmit,
      @NonNull TextInputEditText etCurrentMobile, @NonNull TextInputEditText etMobile,
      @NonNull LinearLayout form, @NonNull TextInputLayout tilCurrentMobile,
      @NonNull TextInputLayout tilMobile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonCode = buttonCode;
    this.buttonSubmit = buttonSubmit;
    this.etCurrentMobile = etCurrentMobile;
    this.etMobile = etMobile;
    this.form = form;
    this.tilCurrentMobile = tilCurrentMobile;
    this.tilMobile = tilMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMobileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMobileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. With true and a
    // non-null parent it would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.content_mobile_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMobileUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      id = R.id.appbar;
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_code;
      MaterialButton buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_currentMobile;
      TextInputEditText etCurrentMobile = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.til_currentMobile;
      TextInputLayout tilCurrentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentMobile == null) {
        break missingId;
      }

      id = R.id.til_mobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ContentMobileUpdateBinding((LinearLayout) rootView, appbar, buttonCode,
          buttonSubmit, etCurrentMobile, etMobile, form, tilCurrentMobile, tilMobile);
    }
    // Turns the numeric ID left by the failing lookup into a name of the form package:id/entry.
    // For example, the name ends in id/et_mobile when that view is absent but the four before it
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
