/*
 * Binds the views of the sign-up form layout to typed final fields, so callers reach each widget
 * without looking it up themselves. A caller either inflates the layout through inflate, which
 * hands the new tree to bind, or passes an already inflated tree straight to bind. bind looks up
 * every required child by ID in a fixed order, and the first one it cannot find stops the search
 * and raises a NullPointerException naming that ID. A binding therefore exists only when every
 * field holds a view from the same tree. The root must be a LinearLayout, because bind casts it to
 * one.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.tortanix.ui.text.SelectInputLayout;
import de.tortanix.ui.toolbar.PrimaryAppBar;
import de.tortanix.user.feature.R;

public final class ContentSignUpBinding implements ViewBinding {
  /**
   * Top of the bound view tree: the very view passed to bind, cast to LinearLayout, and what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryAppBar appbar;

  @NonNull
  public final MaterialButton buttonPrivacyPolicy;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialButton buttonTerms;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextInputEditText etConfirmEmail;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etConfirmSecurityAnswer;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etSalutation;

  @NonNull
  public final TextInputEditText etSecurityAnswer;

  @NonNull
  public final TextInputEditText etSecurityQuestion;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tilConfirmEmail;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilConfirmSecurityAnswer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final SelectInputLayout tilSalutation;

  @NonNull
  public final TextInputLayout tilSecurityAnswer;

  @NonNull
  public final SelectInputLayout tilSecurityQuestion;

  @NonNull
  public final SelectInputLayout tilTitle;

  @NonNull
  public final MaterialTextView tvPasswordHint;

  @NonNull
  public final MaterialTextView tvSecurityQuestion;

  @NonNull
  public final MaterialTextView tvSecurityQuestionHint;

  private ContentSignUpBinding(@NonNull LinearLayout rootView, @NonNull PrimaryAppBar appbar,
      @NonNull MaterialButton buttonPrivacyPolicy, @NonNull MaterialButton buttonSubmit,
      @NonNull MaterialButton buttonTerms, @NonNull MaterialCheckBox checkbox,
      @NonNull TextInputEditText etConfirmEmail, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etConfirmSecurityAnswer, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etSalutation,
      @NonNull TextInputEditText etSecurityAnswer, @NonNull TextInputEditText etSecurityQuestion,
      @NonNull TextInputEditText etTitle, @NonNull LinearLayout form,
      @NonNull TextInputLayout tilConfirmEmail, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilConfirmSecurityAnswer, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPassword, @NonNull SelectInputLayout tilSalutation,
      @NonNull TextInputLayout tilSecurityAnswer, @NonNull SelectInputLayout tilSecurityQuestion,
      @NonNull SelectInputLayout tilTitle, @NonNull MaterialTextView tvPasswordHint,
      @NonNull MaterialTextView tvSecurityQuestion,
      @NonNull MaterialTextView tvSecurityQuestionHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonSubmit = buttonSubmit;
    this.buttonTerms = buttonTerms;
    this.checkbox = checkbox;
    this.etConfirmEmail = etConfirmEmail;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmSecurityAnswer = etConfirmSecurityAnswer;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etSalutation = etSalutation;
    this.etSecurityAnswer = etSecurityAnswer;
    this.etSecurityQuestion = etSecurityQuestion;
    this.etTitle = etTitle;
    this.form = form;
    this.tilConfirmEmail = tilConfirmEmail;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilConfirmSecurityAnswer = tilConfirmSecurityAnswer;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tilSalutation = tilSalutation;
    this.tilSecurityAnswer = tilSecurityAnswer;
    this.tilSecurityQuestion = tilSecurityQuestion;
    this.tilTitle = tilTitle;
    this.tvPasswordHint = tvPasswordHint;
    this.tvSecurityQuestion = tvSecurityQuestion;
    this.tvSecurityQuestionHint = tvSecurityQuestionHint;
  }

  /**
   * Implements ViewBinding, so code that only knows that interface can still get the root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root get no parent to resolve against
   * while inflating.
   */
  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true the
    // inflater returns the parent rather than the layout's root, and bind needs the root. The
    // parent, when given, still lets the inflater build fitting LayoutParams.
    View root = inflater.inflate(R.layout.content_sign_up, parent, false);
    // Needs a non-null parent when attachToParent is true; addView then appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and the missing-view error behave here exactly as when bind is called directly.
    return bind(root);
  }

  /**
   * Checks an existing tree rather than creating one, so it also fits views inflated elsewhere, as
   * long as every required ID is present somewhere below rootView.
   */
  @NonNull
  public static ContentSignUpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // The order of the lookups decides which ID the error names when several are absent: if both
    // appbar and checkbox are missing, the search stops at appbar and only that name is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no descendant has the ID. Its return type is taken
      // from the variable it is assigned to, so a view that has the ID but is not a PrimaryAppBar
      // fails with ClassCastException on this assignment, not with the missing-view error.
      PrimaryAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_privacyPolicy;
      MaterialButton buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_terms;
      MaterialButton buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_confirmEmail;
      TextInputEditText etConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.et_confirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_confirmSecurityAnswer;
      TextInputEditText etConfirmSecurityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSecurityAnswer == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_salutation;
      TextInputEditText etSalutation = ViewBindings.findChildViewById(rootView, id);
      if (etSalutation == null) {
        break missingId;
      }

      id = R.id.et_securityAnswer;
      TextInputEditText etSecurityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityAnswer == null) {
        break missingId;
      }

      id = R.id.et_securityQuestion;
      TextInputEditText etSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The form container is itself a required view, found by ID like the widgets inside it.
      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.til_confirmEmail;
      TextInputLayout tilConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmEmail == null) {
        break missingId;
      }

      id = R.id.til_confirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_confirmSecurityAnswer;
      TextInputLayout tilConfirmSecurityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmSecurityAnswer == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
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

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // Salutation, security question and title use SelectInputLayout, not TextInputLayout, so the
      // views carrying these IDs must be of that class or the assignment throws.
      id = R.id.til_salutation;
      SelectInputLayout tilSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tilSalutation == null) {
        break missingId;
      }

      id = R.id.til_securityAnswer;
      TextInputLayout tilSecurityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilSecurityAnswer == null) {
        break missingId;
      }

      id = R.id.til_securityQuestion;
      SelectInputLayout tilSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tilSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.til_title;
      SelectInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tv_passwordHint;
      MaterialTextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_securityQuestion;
      MaterialTextView tvSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.tv_securityQuestionHint;
      MaterialTextView tvSecurityQuestionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityQuestionHint == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, even though every child was found.
      return new ContentSignUpBinding((LinearLayout) rootView, appbar, buttonPrivacyPolicy,
          buttonSubmit, buttonTerms, checkbox, etConfirmEmail, etConfirmPassword,
          etConfirmSecurityAnswer, etEmail, etFirstName, etLastName, etPassword, etSalutation,
          etSecurityAnswer, etSecurityQuestion, etTitle, form, tilConfirmEmail,
          tilConfirmPassword, tilConfirmSecurityAnswer, tilEmail, tilFirstName, tilLastName,
          tilPassword, tilSalutation, tilSecurityAnswer, tilSecurityQuestion, tilTitle,
          tvPasswordHint, tvSecurityQuestion, tvSecurityQuestionHint);
    }
    // Only reached through a break, so id still holds the ID whose lookup just failed.
    // getResourceName turns it into a readable package:type/entry name, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, so the failure
    // names the layout entry instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
