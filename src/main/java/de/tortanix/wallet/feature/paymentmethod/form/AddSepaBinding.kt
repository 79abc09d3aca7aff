/*
 * Connects the SEPA add form's view binding to a screen's action callback and draws screen state
 * back onto it. setup registers the listeners. Text fields send their whole current text as an
 * Action after each edit. Salutation, date of birth and country fields send a click Action, and
 * their clear icons send a null value. Checkboxes send their checked flag. The submit button sends
 * Submit before calling onSubmit. setState(State) sets the toolbar and loading indicator, disables
 * inputs while loading, then hands the optional Form to setState(Form?), which hides the form when
 * it is null and otherwise pushes each field model into its widget.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.mask.MaskFormatter
import de.tortanix.ui.text.setClearIcon
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.wallet.feature.databinding.ContentPmSepaAddBinding
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract.Action
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract.Form
import de.tortanix.wallet.feature.paymentmethod.form.AddSepaContract.State

/**
 * Each call adds new listeners on top of any already present, so calling setup twice on one
 * binding would send every text and checkbox Action twice.
 */
internal fun ContentPmSepaAddBinding.setup(
    onEvent: (Action) -> Unit,
    onSubmit: () -> Unit
) {
    // editText is nullable, so if the layout holds no edit text no listener is attached and the
    // field never reports changes.
    tilNameOfBank.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The full text is sent on every change, not the changed range, so the receiver can
            // replace the stored value outright.
            onEvent(Action.NameOfBankChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    // Groups the IBAN into blocks of four while typing
    tilIban.editText?.apply {
        addTextChangedListener(MaskFormatter("AA99 9999 9999 9999 9999 9999 9999 99", this))
    }

    // This watcher is registered after the mask formatter, so it sees the text as the formatter
    // left it, spaces included; AddSepaContract's toRequest strips the grouping again with
    // IBAN.unmask.
    tilIban.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.IbanChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
    // Salutation is chosen, not typed: a click only sends ClickSalutation, and no value is read
    // from the edit text here.
    tilSalutation.editText?.setOnClickListener {
        onEvent(Action.ClickSalutation)
    }
    // The clear icon resets the selection by sending a null salutation rather than an empty
    // string.
    tilSalutation.setClearIcon {
        onEvent(Action.SalutationChanged(null))
    }

    tilFirstName.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.FirstNameChanged(s.toString()))
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    tilLastName.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.LastNameChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    // Date of birth follows the salutation pattern: clicking asks for a value, and clearing sends
    // null.
    tilDateOfBirth.editText?.setOnClickListener { onEvent(Action.ClickDateOfBirth) }
    tilDateOfBirth.setClearIcon {
        onEvent(Action.DateOfBirthChanged(null))
    }
    tilStreet.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.StreetChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    tilHouseNumber.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(name: Editable?) {
            onEvent(Action.HouseNumberChanged(name.toString()))
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

    })

    tilAddressLine2.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.AddressLine2Changed(s.toString()))
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    tilCity.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.CityChanged(s.toString()))
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    tilPostalCode.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.PostalCodeChanged(s.toString()))
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    tilState.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.StateChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    // Country follows the same pattern: clicking sends ClickCountry, and the clear icon below
    // sends a null CountryCode.
    tilCountryCode.editText?.setOnClickListener {
        onEvent(Action.ClickCountry)
    }


    tilCountryCode.setClearIcon {
        onEvent(Action.CountryCodeChanged(null))
    }

    // CompoundButton calls this on any change of isChecked, including one made from code, so the
    // flag is reported whichever way the box changed.
    checkboxAddress.setOnCheckedChangeListener { _, isChecked ->
        onEvent(Action.UpdateProfileChanged(isChecked))
    }

    checkboxSepaMandate.setOnCheckedChangeListener { _, isChecked ->
        onEvent(Action.AcceptSepaMandateChanged(isChecked))
    }

    // Submit reaches onEvent before onSubmit runs, so the action has already been handed over when
    // the caller's own callback executes.
    buttonSubmit.setOnClickListener {
        onEvent(Action.Submit)
        onSubmit()
    }
}

/**
 * Renders a complete State. The form itself is drawn last, after the toolbar and the enabled
 * flags.
 */
internal fun ContentPmSepaAddBinding.setState(state: State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    // While a load is in progress, the listed inputs, both checkboxes and the submit button are
    // disabled, which blocks edits and a second submit until isLoading is false again.
    val enabled = !state.isLoading

    tilNameOfBank.isEnabled = enabled
    tilIban.isEnabled = enabled
    tilSalutation.isEnabled = enabled
    tilFirstName.isEnabled = enabled
    tilLastName.isEnabled = enabled
    tilDateOfBirth.isEnabled = enabled
    tilStreet.isEnabled = enabled

    tilHouseNumber.isEnabled = enabled
    tilAddressLine2.isEnabled = enabled
    tilCity.isEnabled = enabled
    tilPostalCode.isEnabled = enabled
    tilCountryCode.isEnabled = enabled

    checkboxAddress.isEnabled = enabled
    checkboxSepaMandate.isEnabled = enabled

    buttonSubmit.isEnabled = enabled

    // Resolves to the Form? overload below, since state.form has type Form?.
    setState(state.form)
}

/**
 * A null form means there is nothing to show. Visibility is set before the early return, so the
 * container is hidden in that case and shown in every other case.
 */
internal fun ContentPmSepaAddBinding.setState(form: Form?) {
    this.form.setVisible(form != null)
    if (form == null) return

    // Each widget gets its whole field model, and update decides how to apply it. Field order here
    // has no effect because every call targets a different widget.
    tilNameOfBank.update(form.nameOfBank)
    tilIban.update(form.iban)
    tilSalutation.update(form.salutation)
    tilFirstName.update(form.firstName)
    tilLastName.update(form.lastName)
    tilDateOfBirth.update(form.dateOfBirth)
    tilStreet.update(form.street)
    tilHouseNumber.update(form.houseNumber)
    tilAddressLine2.update(form.addressLine2)
    tilCity.update(form.city)
    tilPostalCode.update(form.postalCode)
    tilState.update(form.state)
    tilCountryCode.update(form.countryCode)
    checkboxAddress.update(form.updateProfile)
    checkboxSepaMandate.update(form.acceptSepaMandate)
    // sepaText is nullable and is passed through as it is, so the mandate text follows whatever
    // the form carries.
    tvSepaMandate.updateText(form.sepaText)
}
