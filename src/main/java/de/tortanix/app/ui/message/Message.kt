/*
 * Sealed root of all message kinds, so when-expressions over them stay exhaustive.
 */
package de.tortanix.app.ui.message

sealed interface Message
