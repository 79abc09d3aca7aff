/*
 * Shows a dialog built on an alert-dialog layout for a device list tied to a token. User actions
 * from both the dialog and its bound views go to the view model's onEvent. The view model's state
 * flow is drawn into the binding. Its one-off effects become a message, a dismissal through
 * navigateBack, or a fragment result carrying a token.
 */
package de.tortanix.bela.presentation.user

import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.DialogFragment
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.user.feature.account.device.list.DeviceListContract
import de.tortanix.user.feature.account.device.list.TokenDeviceListViewModel
import de.tortanix.user.feature.account.device.list.setState
import de.tortanix.user.feature.account.device.list.setup

@TrackingScreen(screenName = "Replace Device")
@AndroidEntryPoint
class DeviceListFragment : Hilt_DeviceListFragment() {

	companion object {

		/**
		 * Stores the token in the arguments under a key made by getBundleKey from the Arguments
		 * class, so any reader must look it up with that same key.
		 */
		fun newInstance(token: String): DeviceListFragment =
			DeviceListFragment().apply {
				arguments = bundleOf(
					getBundleKey(DeviceListContract.Arguments::class.java) to DeviceListContract.Arguments(token)
				)
			}
	}

	override val viewBinding: ContentAlertDialogBinding by DialogFragmentViewBindingDelegate(ContentAlertDialogBinding::class.java)
	private val viewModel: TokenDeviceListViewModel by viewModels()
	override val behavior: DialogFragment.Behavior = DialogFragment.Behavior.DIALOG

	override fun onDialogCreated(dialog: AlertDialog) {
		super.onDialogCreated(dialog)
		// Wires the dialog itself, and not just its content views, to send events to the view
		// model.
		dialog.setup(viewModel::onEvent)
	}

	override fun setupBinding() {
		super.setupBinding()
		// Content views report to the same onEvent as the dialog, so the view model gets events
		// from both.
		viewBinding.setup(viewModel::onEvent)
	}

	override fun registerUiStates() {
		super.registerUiStates()
		// Every emitted state is passed to setState on the binding.
		collectLatestLifecycleFlow(viewModel.state) { state -> viewBinding.setState(state) }
	}

	override fun registerEvents() {
		super.registerEvents()
		// The Success result uses the Result class key as both the request key and the bundle key,
		// so a listener must register and read with that key.
		collectLifecycleFlow(viewModel.effects) { effect ->
			when (effect) {
				is DeviceListContract.Effect.DisplayMessage -> sendMessage(effect.message)
				is DeviceListContract.Effect.Finish -> navigateBack()
				// Hands the selected token back to the caller as a fragment result
				is DeviceListContract.Effect.Success -> setFragmentResult(
					getBundleKey(DeviceListContract.Result::class.java),
					bundleOf(
						getBundleKey(DeviceListContract.Result::class.java) to DeviceListContract.Result(effect.token)
					)
				)
			}
		}
	}
}
