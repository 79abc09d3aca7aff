/*
 * Connects the sign-up screen's views to a one-way loop. setup attaches listeners once, turning
 * each click, text edit or checkbox toggle into a SignUpContract.Action passed to onEvent. The two
 * setState overloads then write a State back into the views: the first handles the toolbar, the
 * progress bar and whether controls are enabled, then hands the form over to the second.
 */
package de.tortanix.user.feature.account.signup

import androidx.core.widget.doAfterTextChanged
import de.tortanix.ui.text.setClearIcon
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.ToolbarOwner
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setVisible
import de.tortanix.user.feature.databinding.ContentSignUpBinding

/**
 * Call this once per binding: doAfterTextChanged adds a new TextWatcher, so a second call would
 * send every text edit twice.
 */
fun ContentSignUpBinding.setup(
	onEvent: (SignUpContract.Action) -> Unit,
	onSubmit: () -> Unit,
) {
	// Salutation, title and security question are picked by a click rather than typed, and their
	// clear icon sends a null value to reset the choice.
	tilSalutation.editText?.setOnClickListener { onEvent(SignUpContract.Action.ClickSalutation) }
	tilSalutation.setClearIcon { onEvent(SignUpContract.Action.SalutationChanged(null)) }
	tilTitle.editText?.setOnClickListener { onEvent(SignUpContract.Action.ClickTitle) }
	tilTitle.setClearIcon { onEvent(SignUpContract.Action.TitleChanged(null)) }
	tilFirstName.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.FirstNameChanged(
			s.toString()))
	}
	tilLastName.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.LastNameChanged(
			s.toString()))
	}
	tilEmail.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.EmailChanged(
			s.toString()))
	}
	tilConfirmEmail.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.ConfirmEmailChanged(
			s.toString()))
	}
	tilPassword.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.PasswordChanged(
			s.toString()))
	}
	tilConfirmPassword.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.ConfirmPasswordChanged(
			s.toString()))
	}
	tilSecurityQuestion.editText?.setOnClickListener { onEvent(
		SignUpContract.Action.ClickSecurityQuestion) }
	tilSecurityQuestion.setClearIcon { onEvent(SignUpContract.Action.SecurityQuestionChanged(null)) }
	tilSecurityAnswer.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.SecurityAnswerChanged(
			s.toString()))
	}
	tilConfirmSecurityAnswer.editText?.doAfterTextChanged { s -> onEvent(
		SignUpContract.Action.ConfirmSecurityAnswerChanged(
			s.toString()))
	}
	// This fires on any change to the checked state, including changes made in code, not only user
	// taps.
	checkbox.setOnCheckedChangeListener { _, value -> onEvent(
		SignUpContract.Action.AcceptTermsChanged(
			value))
	}
	buttonPrivacyPolicy.setOnClickListener { onEvent(SignUpContract.Action.ClickPrivacyPolicy) }
	buttonTerms.setOnClickListener { onEvent(SignUpContract.Action.ClickTermsAndConditions) }
	// Submit reaches onEvent before onSubmit runs, so the action handler sees it first.
	buttonSubmit.setOnClickListener {
		onEvent(SignUpContract.Action.Submit)
		onSubmit()
	}
}

/**
 * Every listed control gets the opposite of isLoading. For example, isLoading = true shows the
 * progress bar and disables all fifteen inputs and buttons.
 */
fun ContentSignUpBinding.setState(state: SignUpContract.State) {
	appbar.apply {
		(this as ToolbarOwner).setTitle(state.title)
		(this as ToolbarOwner).setSubtitle(state.subtitle)
		progressBar.setVisible(state.isLoading)
	}

	tilSalutation.isEnabled = !state.isLoading
	tilTitle.isEnabled = !state.isLoading
	tilFirstName.isEnabled = !state.isLoading
	tilLastName.isEnabled = !state.isLoading
	tilEmail.isEnabled = !state.isLoading
	tilConfirmEmail.isEnabled = !state.isLoading
	tilPassword.isEnabled = !state.isLoading
	tilConfirmPassword.isEnabled = !state.isLoading
	tilSecurityQuestion.isEnabled = !state.isLoading
	tilSecurityAnswer.isEnabled = !state.isLoading
	tilConfirmSecurityAnswer.isEnabled = !state.isLoading
	checkbox.isEnabled = !state.isLoading
	buttonPrivacyPolicy.isEnabled = !state.isLoading
	buttonTerms.isEnabled = !state.isLoading
	buttonSubmit.isEnabled = !state.isLoading

	// The form is updated even while loading, so its values stay current behind the disabled
	// controls.
	setState(state.form)
}

fun ContentSignUpBinding.setState(form: SignUpContract.Form?) {
	// this.form is the container view, named to tell it apart from the parameter. A null form
	// hides it and returns early, so the fields keep their last values.
	this.form.setVisible(form != null)
	if (form == null) return

	tilSalutation.update(form.salutation)
	tilTitle.update(form.title)
	tilFirstName.update(form.firstName)
	tilLastName.update(form.lastName)
	tilEmail.update(form.email)
	tilConfirmEmail.update(form.confirmEmail)
	tilPassword.update(form.password)
	tilConfirmPassword.update(form.confirmPassword)
	tilSecurityQuestion.update(form.securityQuestion)
	tilSecurityAnswer.update(form.securityAnswer)
	tilConfirmSecurityAnswer.update(form.confirmSecurityAnswer)
	checkbox.update(form.acceptTerms)
	tvPasswordHint.showWithText(form.passwordHint)
	buttonPrivacyPolicy.updateText(form.privacyPolicyButtonText)
	buttonTerms.updateText(form.termsButtonText)
	buttonSubmit.updateText(form.submitButtonText)
}
