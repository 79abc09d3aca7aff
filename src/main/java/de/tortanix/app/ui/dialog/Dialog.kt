/*
 * Common type for dialog requests that DialogUtil turns into shown platform dialogs.
 */
package de.tortanix.app.ui.dialog

interface Dialog {

    val screenName: String?
}
