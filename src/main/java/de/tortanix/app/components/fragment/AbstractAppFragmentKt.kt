/*
 * Extensions on androidx DialogFragment that forward to the host. dispatch sends a screen, by
 * default asScreen(), to the analytics repository. sendMessage and showDialog pass to MessageUtil
 * and DialogUtil on the activity. Each does nothing while the fragment is detached.
 */
@file:JvmName("AbstractAppFragmentKt")

package de.tortanix.app.components.fragment

import androidx.fragment.app.DialogFragment
import de.tortanix.analytics.Screen
import de.tortanix.analytics.asScreen
import de.tortanix.analytics.analyticsRepository
import de.tortanix.app.ui.dialog.Dialog
import de.tortanix.app.ui.dialog.DialogUtil
import de.tortanix.app.ui.message.Message
import de.tortanix.app.ui.message.MessageUtil

internal fun DialogFragment.dispatch(screen: Screen = asScreen()) { context?.analyticsRepository?.dispatch(screen) }
fun DialogFragment.sendMessage(message: Message) { activity?.let { with(MessageUtil) { it.sendMessage(message) } } }
fun DialogFragment.showDialog(dialog: Dialog) { activity?.let { with(DialogUtil) { it.showDialog(dialog) } } }
