/*
 * Connects the address update form to its contract. setup registers listeners that turn each text
 * edit, the country field tap, the country clear icon and the submit tap into Actions. Calling
 * setup again adds another set of text watchers, so each edit would then send duplicate Actions.
 * setState pushes a State back into the views in a fixed order: toolbar first, then a loading lock
 * on every field and the button, and last the form values through the Form overload. A null Form
 * hides the whole form and skips the field updates.
 */
package de.tortanix.user.feature.account.update

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.setClearIcon
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setVisible
import de.tortanix.user.feature.databinding.ContentAddressUpdateBinding

fun ContentAddressUpdateBinding.setup(
    onEvent: (UpdateAddressContract.Action) -> Unit
) {
    // Only afterTextChanged reports, and it sends the field's whole current text rather than the
    // changed range; the other two callbacks are required by TextWatcher and stay empty.
    tilStreet.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(UpdateAddressContract.Action.StreetChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilHouseNumber.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(UpdateAddressContract.Action.HouseNumberChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilAddressLine2.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(UpdateAddressContract.Action.AddressLine2Changed(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilCity.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(UpdateAddressContract.Action.CityChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilPostalCode.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(UpdateAddressContract.Action.PostalCodeChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilState.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(UpdateAddressContract.Action.StateChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // Country is chosen by clicking rather than typing, so this field has no text watcher and only
    // reports ClickCountry.
    tilCountryCode.editText?.setOnClickListener {
        onEvent(UpdateAddressContract.Action.ClickCountry)
    }

    // The clear icon resets the country by sending CountryCodeChanged with null rather than an
    // empty string.
    tilCountryCode.setClearIcon {
        onEvent(UpdateAddressContract.Action.CountryCodeChanged(null))
    }

    buttonSubmit.setOnClickListener {
        onEvent(UpdateAddressContract.Action.Submit)
    }
}

fun ContentAddressUpdateBinding.setState(
    state: UpdateAddressContract.State
) {

    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setVisible(state.isLoading)

    // One flag locks every input and the submit button while loading. They are enabled again only
    // when a later state has isLoading false.
    val fieldsEnabled = !state.isLoading
    tilStreet.isEnabled = fieldsEnabled
    tilHouseNumber.isEnabled = fieldsEnabled
    tilAddressLine2.isEnabled = fieldsEnabled
    tilCity.isEnabled = fieldsEnabled
    tilPostalCode.isEnabled = fieldsEnabled
    tilState.isEnabled = fieldsEnabled
    tilCountryCode.isEnabled = fieldsEnabled
    buttonSubmit.isEnabled = fieldsEnabled

    // Form values are applied last, through the overload below.
    setState(state.form)
}

/**
 * Shows the form view only when form is non-null, then applies each field's value and the submit
 * label from it.
 */
fun ContentAddressUpdateBinding.setState(
    form: UpdateAddressContract.Form?
) {
    // Visibility
    this.form.setVisible(form != null)
    // Returning early leaves the previous field contents in the hidden views when form becomes
    // null.
    if (form == null) return

    // Street
    tilStreet.update(form.street)

    // House Number
    tilHouseNumber.update(form.houseNumber)

    // Address Line 2
    tilAddressLine2.update(form.addressLine2)

    // City
    tilCity.update(form.city)

    // Postal Code
    tilPostalCode.update(form.postalCode)

    // State
    tilState.update(form.state)

    // Country Code
    tilCountryCode.update(form.countryCode)

    // Submit Button
    buttonSubmit.updateText(form.submitButtonText)
}
