/*
 * Wraps the content_address_update layout: seven address text inputs, each with a matching input
 * layout, plus an app bar, a submit button and the form container. inflate builds the view tree
 * and hands its root to bind. bind looks up all seventeen child views by id in a fixed order and
 * only then calls the private constructor. Because the first failed lookup aborts with an
 * exception, callers can rely on every public field being non-null.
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

import de.tortanix.ui.text.SelectInputLayout;
import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.user.feature.R;

public final class ContentAddressUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * The seven et fields pair by suffix with the seven til fields below, e.g. etCity and tilCity;
   * bind looks each one up by its own id.
   */
  @NonNull
  public final TextInputEditText etAddressLine2;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etHouseNumber;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etStreet;

  /**
   * The form container is a LinearLayout found by id inside the root, separate from rootView
   * itself.
   */
  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilAddressLine2;

  @NonNull
  public final TextInputLayout tilCity;

  /**
   * Unlike the other six til fields, this one is typed SelectInputLayout, so the view with id
   * til_countryCode must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final SelectInputLayout tilCountryCode;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStreet;

  /**
   * Private; instances come only from bind, which supplies a non-null view for every parameter.
   */
  private ContentAddressUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryAppBar appbar, @NonNull MaterialButton buttonSubmit,
      @NonNull TextInputEditText etAddressLine2, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCountryCode, @NonNull TextInputEditText etHouseNumber,
      @NonNull TextInputEditText etPostalCode, @NonNull TextInputEditText etState,
      @NonNull TextInputEditText etStreet, @NonNull LinearLayout form,
      @NonNull TextInputLayout tilAddressLine2, @NonNull TextInputLayout tilCity,
      @NonNull SelectInputLayout tilCountryCode, @NonNull TextInputLayout tilHouseNumber,
      @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilStreet) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etAddressLine2 = etAddressLine2;
    this.etCity = etCity;
    this.etCountryCode = etCountryCode;
    this.etHouseNumber = etHouseNumber;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.form = form;
    this.tilAddressLine2 = tilAddressLine2;
    this.tilCity = tilCity;
    this.tilCountryCode = tilCountryCode;
    this.tilHouseNumber = tilHouseNumber;
    this.tilPostalCode = tilPostalCode;
    this.tilState = tilState;
    this.tilStreet = tilStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached
    // nowhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_address_update, parent, false);
    // Attaching is a separate step after inflation, and parent must be non-null here or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddressUpdateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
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

      id = R.id.et_addressLine2;
      TextInputEditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_countryCode;
      TextInputEditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.et_houseNumber;
      TextInputEditText etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.et_postalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_street;
      TextInputEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.til_addressLine2;
      TextInputLayout tilAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressLine2 == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_countryCode;
      SelectInputLayout tilCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCountryCode == null) {
        break missingId;
      }

      id = R.id.til_houseNumber;
      TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNumber == null) {
        break missingId;
      }

      id = R.id.til_postalCode;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.til_street;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the cast of rootView throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ContentAddressUpdateBinding((LinearLayout) rootView, appbar, buttonSubmit,
          etAddressLine2, etCity, etCountryCode, etHouseNumber, etPostalCode, etState, etStreet,
          form, tilAddressLine2, tilCity, tilCountryCode, tilHouseNumber, tilPostalCode, tilState,
          tilStreet);
    }
    // For example, if et_street is missing but the eight views looked up before it exist, id
    // equals R.id.et_street here and the exception message ends with "<package>:id/et_street".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
