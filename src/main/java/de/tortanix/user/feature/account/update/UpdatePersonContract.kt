/*
 * Declares the update-person screen's types: user inputs as Action values, dialog, message or
 * finish outputs as Effect values, and a State holding an optional Form of person fields.
 */
package de.tortanix.user.feature.account.update

import de.tortanix.app.ui.dialog.Dialog
import de.tortanix.app.ui.message.Message
import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Salutation
import de.tortanix.user.domain.model.Title
import de.tortanix.user.feature.R

import java.time.LocalDate

object UpdatePersonContract {
  sealed interface Action {
    data object Submit : Action
    data object ClickSalutation : Action
    data object ClickTitle : Action
    data object ClickDateOfBirth : Action
    /**
     * Salutation, title and birth-date changes accept null, matching the nullable types of their
     * fields in Form.
     */
    data class SalutationChanged(val value: Salutation?) : Action
    data class TitleChanged(val value: Title?) : Action
    data class FirstNameChanged(val value: String) : Action
    data class LastNameChanged(val value: String) : Action
    data class DateOfBirthChanged(val value: LocalDate?) : Action
  }

  sealed interface Effect {
    data class DisplayDialog(val dialog: Dialog) : Effect
    data class DisplayMessage(val message: Message) : Effect
    data object Finish : Effect
  }

  /**
   * Every property has a default, so State() gives the personal-info title, no subtitle, no form
   * and isLoading false.
   */
  data class State(
    val title: UiText = toUiText(R.string.update_personal_info),
    val subtitle: UiText? = null,
    val form: Form? = null,
    val isLoading: Boolean = false,
  )

  /**
   * autoValidate is false unless a caller sets it.
   */
  data class Form(
    val salutation: SelectField<Salutation?>,
    val title: SelectField<Title?>,
    val firstName: TextField,
    val lastName: TextField,
    val dateOfBirth: DateField,
    val submitButtonText: UiText,
    val autoValidate: Boolean = false,
  )
}
