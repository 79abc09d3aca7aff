/*
 * Describes a loading dialog as State and applies it to an AlertDialog. Builder creates one that
 * already shows its loading indicator. setState either closes the dialog or updates its
 * cancelability, title and indicator.
 */
package de.tortanix.app.components.dialog

import android.content.Context
import de.tortanix.app.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

object ProgressDialog {

    data class State(
        val title: UiText = R.string.msg_please_wait.toUiText(),
        val cancelable: Boolean = false,
        val isLoading: Boolean = false
    )

    class Builder(context: Context) : AlertDialog.Builder(context) {

        init {
            setScreenName("Loading Screen")
            withViewBinding { setLoading(true) }
        }
    }

    fun AlertDialog.setState(state: State) {

        // A state with isLoading false closes the dialog instead of updating it.
        if (!state.isLoading) {
            dismiss()
            return
        }

        setCancelable(state.cancelable)
        setCanceledOnTouchOutside(state.cancelable)

        viewBinding.setTitle(state.title)
        viewBinding.setLoading(state.isLoading)
    }
}
