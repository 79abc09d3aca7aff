/*
 * Converts an Account into the editable person form of UpdatePersonContract and turns that form
 * back into an account update request. State.update builds the form from the account only once,
 * and later calls keep the form already there. The errors property gathers the current field
 * errors, which decide isValid. toRequest reads each field's selected option, text or date.
 */
package de.tortanix.user.feature.account.update

import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.getDisplayText
import de.tortanix.ui.text.orEmpty
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.SelectFieldValidator
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.domain.model.minAgeAsMaxDate
import de.tortanix.user.feature.R
import de.tortanix.user.feature.getDisplayText
import de.tortanix.user.feature.getTitle
import de.tortanix.user.feature.validation.DateOfBirthValidator
import de.tortanix.user.feature.validation.NameValidator
import de.tortanix.user.feature.validation.SalutationValidator

/**
 * The Elvis keeps any existing form, so a later account emission cannot reset edits; with both
 * form and account null the form stays null, while isLoading is replaced on every call.
 */
internal fun UpdatePersonContract.State.update(account: Account?, isLoading: Boolean): UpdatePersonContract.State =
    copy(
        form = form ?: account?.toUpdatePersonForm(),
        isLoading = isLoading
    )

/**
 * True exactly when every one of the five fields reports a null error.
 */
internal fun UpdatePersonContract.Form.isValid(): Boolean = errors.isEmpty()

/**
 * listOfNotNull drops fields without an error, so the list keeps field order and is empty for a
 * valid form.
 */
internal val UpdatePersonContract.Form.errors: List<UiText>
    get() = listOfNotNull(
        salutation.error,
        title.error,
        firstName.error,
        lastName.error,
        dateOfBirth.error
    )

/**
 * Arguments are positional; salutation, title and date may be null when nothing is selected, and
 * the last argument is always passed as null.
 */
internal fun UpdatePersonContract.Form.toRequest(): AccountContracts.Update.Request =
    AccountContracts.Update.Request(
        salutation.option,
        title.option,
        firstName.text,
        lastName.text,
        dateOfBirth.date,
        null
    )

/**
 * getTitle runs twice so option and display text agree; orEmpty gives an empty label for a missing
 * value, every validator is built with isRequired false, and maxDate is null when settings.minAge
 * is null.
 */
internal fun Account.toUpdatePersonForm() = UpdatePersonContract.Form(
    salutation = SelectField(
        option = user.salutation,
        options = settings.salutations,
        text = user.salutation?.getDisplayText().orEmpty(),
        label = R.string.salutation.toUiText(),
        validator = SalutationValidator(isRequired = false)
    ),
    title = SelectField(
        option = user.getTitle(settings.titles),
        options = settings.titles,
        text = user.getTitle(settings.titles)?.getDisplayText().orEmpty(),
        label = R.string.title.toUiText(),
        validator = SelectFieldValidator(false)
    ),
    firstName = TextField(
        text = user.firstName,
        label = R.string.first_name.toUiText(),
        validator = NameValidator(isRequired = false)
    ),
    lastName = TextField(
        text = user.lastName,
        label = R.string.last_name.toUiText(),
        validator = NameValidator(isRequired = false)
    ),
    dateOfBirth = DateField(
        date = user.dateOfBirth,
        maxDate = settings.minAge?.minAgeAsMaxDate(),
        text = user.dateOfBirth?.getDisplayText().orEmpty(),
        label = R.string.date_of_birth.toUiText(),
        validator = DateOfBirthValidator(settings.minAge, isRequired = false)
    ),
    submitButtonText = R.string.action_apply.toUiText(),
)
