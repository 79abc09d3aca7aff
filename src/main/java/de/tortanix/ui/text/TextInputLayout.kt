/*
 * Extension helpers that push text, hints, errors, password and clear-icon behaviour into a
 * Material TextInputLayout, mostly by forwarding to its inner EditText. Text values come in as
 * UiText and are resolved against the layout's resources only when they are applied. The update
 * overloads set visibility, hint, text and error in one go from a field model, and a null model
 * hides the layout. The trailing .let { } on several helpers turns the nullable EditText result
 * into Unit, so nothing happens and no error is raised when the layout has no EditText.
 */
package de.tortanix.ui.text

import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import com.google.android.material.textfield.TextInputLayout

import de.tortanix.ui.R
import de.tortanix.util.isNotNullOrEmpty

inline var TextInputLayout.text: Editable?
    get() = editText?.text?.takeIf { it.isNotBlank() }
    set(value) = editText?.setText(value).let { }

fun TextInputLayout.setText(text: UiText?) = editText?.setText(text).let { }

fun TextInputLayout.setError(text: UiText?) {
    val errorText = text?.toString(context.resources)
    // Comparing with the current error first means repeating the same message does not reset the
    // error state. Passing null turns error mode off.
    if (errorText != error?.toString()) {
        error = errorText
        isErrorEnabled = errorText != null
        // Only the message is shown: the error icon drawable is removed every time the error text
        // changes.
        setErrorIconDrawable(null)
    }
}

fun TextInputLayout.setHint(text: UiText?) {
    val hintText = text?.toString(context.resources)
    val fieldHint = hint?.toString()
    if (hintText != fieldHint) {
        hint = hintText
    }
}

fun TextInputLayout.updateText(text: UiText?) =
    editText?.updateText(text).let { }

fun TextInputLayout.updateText(text: String?) =
    editText?.updateText(text).let { }

fun TextInputLayout.doAfterTextChanged(action: (Editable?) -> Unit) =
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = action(s)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }).let { }

fun TextInputLayout.editText(action: EditText.() -> Unit) =
    editText?.apply { action(this) }.let { }

/**
 * typeClass is combined with the password variation in TextView.setPasswordField, and the end icon
 * lets the user toggle visibility.
 */
fun TextInputLayout.setPasswordField(typeClass: Int) {
    endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    isEndIconVisible = true
    editText?.setPasswordField(typeClass)
}

@SuppressLint("RestrictedApi", "PrivateResource")
fun TextInputLayout.setClearIcon(onClear: () -> Unit) {
    setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
    // The clear icon starts hidden. The text watcher below shows it only while the field has text.
    setEndIconVisible(false)
    setEndIconDrawable(R.drawable.ic_remove)
    setEndIconOnClickListener {
        editText?.setText(null)
        // Focus is dropped only on API levels above O_MR1, that is 28 and up. The field is emptied
        // before onClear runs, so the callback sees empty text.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) clearFocus()
        onClear()
    }
    editText?.doAfterTextChanged { isEndIconVisible = it.isNotNullOrEmpty() }
}

/**
 * A null field hides the layout and resets its hint, text ("") and error.
 */
fun TextInputLayout.update(field: TextField?) {
    isVisible = field != null
    setHint(field?.label)
    updateText(field?.text ?: "")
    setError(field?.error)
}

fun SelectInputLayout.update(field: SelectField<*>?) {
    isVisible = field != null
    // The upcast makes the calls resolve to the TextInputLayout extensions above instead of any
    // SelectInputLayout members with the same names.
    val layout: TextInputLayout = this
    layout.setHint(field?.label)
    layout.updateText(field?.text)
    layout.setError(field?.error)
}

fun SelectInputLayout.update(field: DateField?) {
    isVisible = field != null
    val layout: TextInputLayout = this
    layout.setHint(field?.label)
    layout.updateText(field?.text)
    layout.setError(field?.error)
}

/**
 * With a view, any editor action clicks that view and reports the action as handled. With null, a
 * listener returning false is installed, so the default IME handling applies.
 */
fun TextInputLayout.setOnEditorActionClickView(view: View?) = editText?.setOnEditorActionListener(
    view?.let {
        TextView.OnEditorActionListener { _, _, _ -> it.performClick(); true }
    } ?: TextView.OnEditorActionListener { _, _, _ -> false }).let { }
