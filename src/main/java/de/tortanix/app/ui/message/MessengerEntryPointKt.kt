/*
 * Gives any Context the singleton Messenger, looked up through the application context's entry
 * point on every access.
 */
package de.tortanix.app.ui.message

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

val Context.messenger: Messenger
    get() = EntryPointAccessors.fromApplication(applicationContext, MessengerEntryPoint::class.java).messenger
