/*
 * Holds typed references to the views of the content_pm_sepa_add layout: an app bar, a submit
 * button, two checkboxes, a mandate text view, a form container, thirteen edit texts and thirteen
 * input layouts with matching names. inflate builds the layout and calls bind, which resolves all
 * thirty-two child views by id in one fixed order. If any is absent, bind throws with the resource
 * name of the first missing id. Otherwise it returns a binding whose public fields give callers
 * direct access to each view.
 */
package de.tortanix.wallet.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.text.SelectInputLayout;
import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.wallet.feature.R;

public final class ContentPmSepaAddBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot; bind fills it by casting the
   * passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * checkboxAddress and checkboxSepaMandate are separate MaterialCheckBox views; the binding only
   * holds them and reads no checked state.
   */
  @NonNull
  public final MaterialCheckBox checkboxAddress;

  @NonNull
  public final MaterialCheckBox checkboxSepaMandate;

  /**
   * The thirteen et fields from here to etStreet are all TextInputEditText and are declared in
   * alphabetical order of their ids, which is also the order bind checks them in.
   */
  @NonNull
  public final TextInputEditText etAddressLine2;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etHouseNumber;

  @NonNull
  public final TextInputEditText etIban;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etNameOfBank;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etSalutation;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etStreet;

  /**
   * The form container is looked up on its own, like every other child. bind checks only that each
   * id is found with the declared type, not how the views are nested.
   */
  @NonNull
  public final LinearLayout form;

  /**
   * These are the input layouts: ten are TextInputLayout and three (country code, date of birth,
   * salutation) are SelectInputLayout.
   */
  @NonNull
  public final TextInputLayout tilAddressLine2;

  @NonNull
  public final TextInputLayout tilCity;

  /**
   * Declared as SelectInputLayout, like tilDateOfBirth and tilSalutation, so the view under
   * til_countryCode must be of that class. bind assigns the generic lookup result to this type, so
   * a view of a different class fails with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final SelectInputLayout tilCountryCode;

  @NonNull
  public final SelectInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilIban;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilNameOfBank;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final SelectInputLayout tilSalutation;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final MaterialTextView tvSepaMandate;

  /**
   * Private; bind is the only caller. It passes the views in the order the fields are declared,
   * which matters because many parameters share a type and a swapped argument would still compile.
   */
  private ContentPmSepaAddBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonSubmit, @NonNull MaterialCheckBox checkboxAddress,
      @NonNull MaterialCheckBox checkboxSepaMandate,
      @NonNull TextInputEditText etAddressLine2, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCountryCode, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etHouseNumber,
      @NonNull TextInputEditText etIban, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etNameOfBank, @NonNull TextInputEditText etPostalCode,
      @NonNull TextInputEditText etSalutation, @NonNull TextInputEditText etState,
      @NonNull TextInputEditText etStreet, @NonNull LinearLayout form,
      @NonNull TextInputLayout tilAddressLine2, @NonNull TextInputLayout tilCity,
      @NonNull SelectInputLayout tilCountryCode, @NonNull SelectInputLayout tilDateOfBirth,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilHouseNumber,
      @NonNull TextInputLayout tilIban, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilNameOfBank, @NonNull TextInputLayout tilPostalCode,
      @NonNull SelectInputLayout tilSalutation, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilStreet, @NonNull MaterialTextView tvSepaMandate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.checkboxAddress = checkboxAddress;
    this.checkboxSepaMandate = checkboxSepaMandate;
    this.etAddressLine2 = etAddressLine2;
    this.etCity = etCity;
    this.etCountryCode = etCountryCode;
    this.etDateOfBirth = etDateOfBirth;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etIban = etIban;
    this.etLastName = etLastName;
    this.etNameOfBank = etNameOfBank;
    this.etPostalCode = etPostalCode;
    this.etSalutation = etSalutation;
    this.etState = etState;
    this.etStreet = etStreet;
    this.form = form;
    this.tilAddressLine2 = tilAddressLine2;
    this.tilCity = tilCity;
    this.tilCountryCode = tilCountryCode;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilFirstName = tilFirstName;
    this.tilHouseNumber = tilHouseNumber;
    this.tilIban = tilIban;
    this.tilLastName = tilLastName;
    this.tilNameOfBank = tilNameOfBank;
    this.tilPostalCode = tilPostalCode;
    this.tilSalutation = tilSalutation;
    this.tilState = tilState;
    this.tilStreet = tilStreet;
    this.tvSepaMandate = tvSepaMandate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPmSepaAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPmSepaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs. Attaching is done by hand below, only when asked.
    View root = inflater.inflate(R.layout.content_pm_sepa_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, this throws
      // NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPmSepaAddBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so if several views are missing, only the first in
      // this sequence is reported. For example, with et_city and til_city both absent, the message
      // names et_city.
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

      id = R.id.checkbox_address;
      MaterialCheckBox checkboxAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAddress == null) {
        break missingId;
      }

      id = R.id.checkbox_sepaMandate;
      MaterialCheckBox checkboxSepaMandate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSepaMandate == null) {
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

      id = R.id.et_dateOfBirth;
      TextInputEditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.et_firstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_houseNumber;
      TextInputEditText etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.et_iban;
      TextInputEditText etIban = ViewBindings.findChildViewById(rootView, id);
      if (etIban == null) {
        break missingId;
      }

      id = R.id.et_lastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_nameOfBank;
      TextInputEditText etNameOfBank = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfBank == null) {
        break missingId;
      }

      id = R.id.et_postalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.et_salutation;
      TextInputEditText etSalutation = ViewBindings.findChildViewById(rootView, id);
      if (etSalutation == null) {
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

      // Checked after every edit text and before any input layout, so a missing form container is
      // reported ahead of any missing til view.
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

      id = R.id.til_dateOfBirth;
      SelectInputLayout tilDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.til_firstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_houseNumber;
      TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNumber == null) {
        break missingId;
      }

      id = R.id.til_iban;
      TextInputLayout tilIban = ViewBindings.findChildViewById(rootView, id);
      if (tilIban == null) {
        break missingId;
      }

      id = R.id.til_lastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_nameOfBank;
      TextInputLayout tilNameOfBank = ViewBindings.findChildViewById(rootView, id);
      if (tilNameOfBank == null) {
        break missingId;
      }

      id = R.id.til_postalCode;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.til_salutation;
      SelectInputLayout tilSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tilSalutation == null) {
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

      // This is the last check; reaching the constructor below means all thirty-two child views
      // were found with their declared types.
      id = R.id.tv_sepaMandate;
      MaterialTextView tvSepaMandate = ViewBindings.findChildViewById(rootView, id);
      if (tvSepaMandate == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; otherwise it throws
      // ClassCastException, even though every child was found.
      return new ContentPmSepaAddBinding((LinearLayout) rootView, appbar, buttonSubmit,
          checkboxAddress, checkboxSepaMandate, etAddressLine2, etCity, etCountryCode, etDateOfBirth,
          etFirstName, etHouseNumber, etIban, etLastName, etNameOfBank, etPostalCode, etSalutation,
          etState, etStreet, form, tilAddressLine2, tilCity, tilCountryCode, tilDateOfBirth,
          tilFirstName, tilHouseNumber, tilIban, tilLastName, tilNameOfBank, tilPostalCode,
          tilSalutation, tilState, tilStreet, tvSepaMandate);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns that id into the full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated type, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
