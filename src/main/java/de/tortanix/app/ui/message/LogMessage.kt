/*
 * Wraps an Error that Messenger logs as a warning instead of showing.
 */
package de.tortanix.app.ui.message

import de.tortanix.data.Error

@Deprecated("This is just a WORKAROUND")
data class LogMessage(val error: Error) : Message
