/*
 * Turns dialog request objects into platform dialogs and shows them. showDialog picks a converter
 * by runtime type, and each asDialog extension copies the request's fields into a component
 * builder or factory, wiring callbacks so user input flows back to the request's lambdas.
 */
package de.tortanix.app.ui.dialog

import android.app.Activity
import android.app.DatePickerDialog

import androidx.fragment.app.FragmentActivity

import de.tortanix.app.components.dialog.DatePickerDialogFactory

object DialogUtil {

    fun FragmentActivity.showDialog(dialog: Dialog) {
        // This when is a statement over a non-sealed interface, so a Dialog of any other type
        // matches no branch and nothing is shown.
        when (dialog) {
            is DatePicker -> dialog.asDialog(this).show()
            is OptionsDialog -> dialog.asDialog(this).show()
            is AlertDialog -> dialog.asDialog(this).show()
        }
    }

    fun DatePicker.asDialog(activity: Activity): DatePickerDialog {
        return DatePickerDialogFactory(
            context = activity,
            date = date,
            minDate = minDate,
            maxDate = maxDate,
        ).create(onDate)
    }

    /**
     * Fully qualified names are required because this package's OptionsDialog and AlertDialog
     * shadow the component classes of the same names.
     */
    fun OptionsDialog.asDialog(activity: Activity): de.tortanix.app.components.dialog.AlertDialog {
        return de.tortanix.app.components.dialog.OptionsDialog
            .Builder(context = activity, items = items, onClick = onItemClick)
            .setTitle(title)
            .setCancelable(cancelable)
            .create()
    }

    fun AlertDialog.asDialog(activity: Activity): de.tortanix.app.components.dialog.AlertDialog {
        return de.tortanix.app.components.dialog.AlertDialog.Builder(activity)
            .setScreenName(screenName)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { onEvent(AlertDialog.Action.ClickPositive) }
            .setNegativeButton(negativeButton) { onEvent(AlertDialog.Action.ClickNegative) }
            .setNeutralButton(neutralButton) { onEvent(AlertDialog.Action.ClickNeutral) }
            .setCancelable(cancelable)
            .setOnCancelListener { onEvent(AlertDialog.Action.Cancel) }
            .create()
    }
}
