/*
 * Binds the views of the user-update form layout to typed final fields. The same inflate-then-bind
 * path applies: inflate creates the tree and passes it to bind, or a caller passes an existing
 * tree to bind directly. bind finds every required child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a binding always has every field
 * set. The root must be a LinearLayout.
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

public final class ContentUserUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etSalutation;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final SelectInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final SelectInputLayout tilSalutation;

  @NonNull
  public final SelectInputLayout tilTitle;

  /**
   * Only bind calls this, after every lookup succeeded. Several parameters share a type, so the
   * argument order in bind's call must match this list exactly or widgets end up swapped without a
   * compile error.
   */
  private ContentUserUpdateBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etSalutation, @NonNull TextInputEditText etTitle,
      @NonNull LinearLayout form, @NonNull SelectInputLayout tilDateOfBirth,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull SelectInputLayout tilSalutation, @NonNull SelectInputLayout tilTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonSubmit = buttonSubmit;
    this.etDateOfBirth = etDateOfBirth;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etSalutation = etSalutation;
    this.etTitle = etTitle;
    this.form = form;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilSalutation = tilSalutation;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent;
    // attaching is done by hand below. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.content_user_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserUpdateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // The first ID in this order that cannot be found is the one reported; if both appbar and form
    // are missing, the message names appbar.
    missingId: {
      id = R.id.appbar;
      // The variable's declared type fixes what findChildViewById returns, so a view with this ID
      // but of another class throws ClassCastException here.
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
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

      id = R.id.et_lastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_salutation;
      TextInputEditText etSalutation = ViewBindings.findChildViewById(rootView, id);
      if (etSalutation == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      // Date of birth, salutation and title are SelectInputLayout views, so the views carrying
      // these IDs must be of that class.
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

      id = R.id.til_lastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_salutation;
      SelectInputLayout tilSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tilSalutation == null) {
        break missingId;
      }

      id = R.id.til_title;
      SelectInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // all children were found.
      return new ContentUserUpdateBinding((LinearLayout) rootView, appbar, buttonSubmit,
          etDateOfBirth, etFirstName, etLastName, etSalutation, etTitle, form, tilDateOfBirth,
          tilFirstName, tilLastName, tilSalutation, tilTitle);
    }
    // id still holds the ID that failed; getResourceName turns it into a readable name, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
