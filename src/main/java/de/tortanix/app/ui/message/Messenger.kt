/*
 * Shows a Message as a toast, dialog or snackbar, or logs it, choosing by its type and by whether
 * an activity is given. This one singleton, built with the application context, reuses a single
 * lazily made toast, so each new toast replaces the text of the one before. Toasts are shown from
 * the application scope on the main dispatcher, while dialogs and snackbars are built on the
 * caller's thread. applicationScope is field-injected and must be set before the first toast.
 */
package de.tortanix.app.ui.message

import android.app.Activity
import android.content.Context
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.app.ui.dialog.DialogUtil
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.log.Log
import de.tortanix.log.log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class Messenger @Inject constructor(@ApplicationContext private val context: Context) {
    @[Inject ApplicationScope]
    lateinit var applicationScope: CoroutineScope

    internal val toast by lazy {
        android.widget.Toast.makeText(context, "", android.widget.Toast.LENGTH_LONG)
    }

    fun send(activity: Activity?, message: Message) {
        when {
            // With no activity, every kind becomes a toast, including a LogMessage, which shows
            // the generic error text.
            activity == null -> showToast(with(MessageUtil) { message.asToast() })
            message is Toast -> showToast(message)
            message is Dialog -> showDialog(activity, message)
            message is SnackBar -> showSnackBar(activity, message)
            message is LogMessage -> Log.warning(this, message.error.toString())
        }
    }

    private fun showToast(message: Toast) {
        showToast(message.message.toString(context.resources))
    }

    private fun showToast(text: String) {
        applicationScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    with(toast) {
                        setText(text)
                        show()
                    }
                }
            } catch (e: Throwable) {
                // A failure while showing is logged here and does not reach the application scope.
                e.log(this@Messenger)
            }
        }
    }

    private fun showDialog(activity: Activity, message: Dialog) {
        with(DialogUtil) { message.asDialog(activity).show() }
    }

    private fun showSnackBar(activity: Activity, message: SnackBar) {
        // Anchored to the activity's content view and shown briefly. The action button is added
        // only when actionText is set.
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message.message.toString(context.resources), Snackbar.LENGTH_SHORT)
        message.actionText?.let { snackbar.setAction(it.toString(context.resources)) { message.action() } }
        snackbar.show()
    }

}
