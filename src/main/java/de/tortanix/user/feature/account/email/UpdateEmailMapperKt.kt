/*
 * Builds the email screen state from an Account and turns a filled form into an update request.
 */
package de.tortanix.user.feature.account.email

import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.email.UpdateEmailContract.Form
import de.tortanix.user.feature.account.email.UpdateEmailContract.State
import de.tortanix.user.feature.validation.EmailValidator

/**
 * The form is built once from the first non-null account and then kept, so typed input survives
 * later updates. For example, a null form with an account gives a new form, while a second call
 * with a changed account keeps the old form. isLoading is replaced on every call.
 */
fun State.update(
        account: Account?,
        isLoading: Boolean
) = copy(
        isLoading = isLoading,
        form = form ?: when (account) {
            null -> null
            else -> account.toUpdateEmailFormData()
        }
)

/**
 * The current email is filled in from the account's user, and both new-email fields start empty.
 * Each field has an EmailValidator and no error.
 */
private fun Account.toUpdateEmailFormData(): Form = Form(
        currentEmail = TextField(
                user.email,
                R.string.current_email.toUiText(),
                null,
                EmailValidator(true)
        ),
        email = TextField(
                "",
                R.string.new_email.toUiText(),
                null,
                EmailValidator(true)
        ),
        confirmEmail = TextField(
                "",
                R.string.confirm_email.toUiText(),
                null,
                EmailValidator(true)
        ),
        submitButtonText = R.string.action_apply.toUiText(),
        autoValidate = false
)

/**
 * The request sends only the current and the new email text; the confirmation text is not
 * included.
 */
fun Form.toRequest(): EmailContracts.UpdateEmail.Request = EmailContracts.UpdateEmail.Request(
        currentEmail.text,
        email.text
)
