package de.tortanix.app.components.dialog

import android.content.Context
import android.view.LayoutInflater
import de.tortanix.analytics.Screen
import de.tortanix.analytics.analyticsRepository
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.showWithText

/**
 * Wrapper for an [androidx.appcompat.app.AlertDialog] that provides an API to update the UI.
 */
public class AlertDialog private constructor(
    public val viewBinding: ContentAlertDialogBinding,
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val screen: Screen,
) {

    /**
     * Sets the dialog's title.
     */
    public fun setTitle(text: UiText?) {
        // Also recomputes whether the content group is shown, so a null title can hide the whole
        // group if message and input are hidden too.
        viewBinding.setTitle(text)
    }

    /**
     * Sets the dialog's message.
     */
    public fun setMessage(text: UiText?) {
        viewBinding.setMessage(text)
    }

    /**
     * Shows the positive button with the given [text].
     */
    public fun setPositiveButton(text: UiText?) {
        // Only the button text changes here. A click listener set by the Builder stays attached.
        viewBinding.withPositiveButton { button ->
            button.showWithText(text)
        }
    }

    /**
     * Shows the negative button with the given [text].
     */
    public fun setNegativeButton(text: UiText?) {
        viewBinding.withNegativeButton { button ->
            button.showWithText(text)
        }
    }

    /**
     * Shows the neutral button with the given [text].
     */
    public fun setNeutralButton(text: UiText?) {
        viewBinding.withNeutralButton { button ->
            button.showWithText(text)
        }
    }

    /**
     * Sets wether the dialog can be cancelled.
     */
    public fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    /**
     * Sets wether the dialog can be cancelled by an outside touch.
     */
    public fun setCanceledOnTouchOutside(cancelable: Boolean) {
        dialog.setCanceledOnTouchOutside(cancelable)
    }

    /**
     * Dismisses wrapped dialog.
     */
    public fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Shows the wrapped dialog.
     */
    public fun show() {
        // Dispatches the screen before the dialog appears, and again on every call, so showing the
        // same wrapper twice records two screen events.
        dispatchScreen()
        dialog.show()
    }

    /**
     * Dispatches the dialog's [screen].
     */
    private fun dispatchScreen() {
        // Uses the dialog's own context, which is the one passed to the Builder, so the wrapper
        // needs no separate context reference.
        val context = dialog.context
        context.analyticsRepository.dispatch(screen)
    }

    /**
     * State (UI model) of an [AlertDialog].
     */
    public interface State {

        /**
         * Text representing the dialog's title or `null`.
         */
        public val title: UiText?

        /**
         * Text representing the dialog's message or `null`.
         */
        public val message: UiText?

        /**
         * Text representing positive dialog's button, if any, `null` otherwise.
         */
        public val positiveButton: UiText?

        /**
         * Text representing negative dialog's button, if any, `null` otherwise.
         */
        public val negativeButton: UiText?

        /**
         * Text representing neutral dialog's button, if any, `null` otherwise.
         */
        public val neutralButton: UiText?

        /**
         * Boolean representing wether the dialog can be canceled.
         */
        public val cancelable: Boolean
    }

    /**
     * Builder class for an [AlertDialog].
     */
    public open class Builder(context: Context) {

        /**
         * [ContentAlertDialogBinding] of the created dialog.
         */
        protected val viewBinding: ContentAlertDialogBinding =
            ContentAlertDialogBinding.inflate(LayoutInflater.from(context))

        /**
         * The wrapped [androidx.appcompat.app.AlertDialog].
         */
        protected val dialog: androidx.appcompat.app.AlertDialog = androidx.appcompat.app.AlertDialog.Builder(context)
            .setView(viewBinding.root)
            .create()

        /**
         * Screen that will be tracked for this builder.
         */
        private var screen = Screen(null, this::class.java.simpleName)

        /**
         * Calls [block] with [viewBinding] for custom modifications of views.
         */
        public fun withViewBinding(block: ContentAlertDialogBinding.() -> Unit): Builder {
            // Runs at once on the shared binding. Direct view edits here skip the visibility
            // recalculation that setTitle, setMessage and the button setters perform.
            viewBinding.block()
            return this
        }

        /**
         * Sets dialog [title].
         */
        public fun setTitle(text: UiText?): Builder {
            viewBinding.setTitle(text)
            return this
        }

        /**
         * Sets dialog [message].
         */
        public fun setMessage(text: UiText?): Builder {
            viewBinding.setMessage(text)
            return this
        }

        /**
         * Adds positive [button][ContentAlertDialogBinding.getPositiveButton]
         * with given [text] and [onClick] listener.
         *
         * Dialog dismisses on click.
         */
        public fun setPositiveButton(text: UiText?, onClick: () -> Unit): Builder {
            // onClick runs before dismiss, so any dismiss listener fires after it. A button click
            // dismisses rather than cancels, so the cancel listener is not called.
            viewBinding.withPositiveButton { button ->
                button.showWithText(text)
                button.setOnClickListener {
                    onClick()
                    dialog.dismiss()
                }
            }
            return this
        }

        /**
         * Adds negative [button][ContentAlertDialogBinding.getNegativeButton]
         * with given [text] and [onClick] listener.
         *
         * Dialog dismisses on click.
         */
        public fun setNegativeButton(text: UiText?, onClick: () -> Unit): Builder {
            viewBinding.withNegativeButton { button ->
                button.showWithText(text)
                button.setOnClickListener {
                    onClick()
                    dialog.dismiss()
                }
            }
            return this
        }

        /**
         * Adds neutral [button][ContentAlertDialogBinding.getNeutralButton]
         * with given [text] and [onClick] listener.
         *
         * Dialog dismisses on click.
         */
        public fun setNeutralButton(text: UiText?, onClick: () -> Unit): Builder {
            viewBinding.withNeutralButton { button ->
                button.showWithText(text)
                button.setOnClickListener {
                    onClick()
                    dialog.dismiss()
                }
            }
            return this
        }

        /**
         * Sets listener to be called when the dialog is dismissed.
         */
        public fun setOnDismissListener(onDismiss: () -> Unit): Builder {
            // The dialog keeps only one dismiss listener, so a second call replaces the first.
            dialog.setOnDismissListener { onDismiss() }
            return this
        }

        /**
         * Sets listener to be called when the dialog is canceled.
         */
        public fun setOnCancelListener(onCancel: () -> Unit): Builder {
            dialog.setOnCancelListener { onCancel() }
            return this
        }

        /**
         * Sets dialog [cancelable].
         */
        public fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * Creates dialog before showing.
         */
        public fun create(): AlertDialog {
            // Each call wraps the same dialog and binding instead of making a new one. The screen
            // is captured now, so a later setScreenName does not reach an already created wrapper.
            return AlertDialog(
                viewBinding = viewBinding,
                dialog = dialog,
                screen = screen,
            )
        }

        /**
         * Creates and shows dialog with current configuration.
         */
        public fun show(): AlertDialog {
            // This local shadows the builder's dialog property and holds the wrapper.
            val dialog = create()
            dialog.show()
            return dialog
        }

        /**
         * Sets the screen name tracked when the dialog is shown.
         */
        public fun setScreenName(screenName: String?): Builder {
            // Replaces only the first Screen argument. The second keeps the runtime class name, so
            // a Builder subclass reports its own simple name.
            screen = screen.copy(screenName)
            return this
        }
    }
}
