/*
 * Shows a list of messages driven by MessageListViewModel. User input from the bound views goes to
 * onEvent. The view model's state flow is drawn into the binding, and its one-off effects show a
 * message, go back or open a message's details. A result returned by the details screen makes the
 * fragment ask the view model to refresh.
 */
package de.tortanix.bela.presentation.message

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.bundleKey
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.message.feature.detail.MessageDetailsContract
import de.tortanix.message.feature.list.MessageListContract
import de.tortanix.message.feature.list.MessageListViewModel
import de.tortanix.message.feature.list.setState
import de.tortanix.message.feature.list.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

@AndroidEntryPoint
@TrackingScreen(screenName = "Message List")
class MessageListFragment : Hilt_MessageListFragment() {
    override val viewBinding: ContentRecyclerViewBinding by DialogFragmentViewBindingDelegate(ContentRecyclerViewBinding::class.java)
    private val viewModel: MessageListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering in onCreate means a result posted by the details screen is delivered when
        // this fragment is started again. The same bundleKey serves as both the request key and
        // the bundle entry key.
        setFragmentResultListener(MessageDetailsContract.Result::class.java.bundleKey) { _, bundle ->
            val result: MessageDetailsContract.Result? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    MessageDetailsContract.Result::class.java.bundleKey,
                    MessageDetailsContract.Result::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(MessageDetailsContract.Result::class.java.bundleKey)
            }

            // The details deleted the message or marked it unread: the list is loaded again.
            if (result != null) {
                viewModel.onEvent(MessageListContract.Action.Refresh)
            }
        }
    }

    override fun setupBinding() {
        super.setupBinding()

        with(viewBinding) {
            appbar.setNavigationOnClickListener { navigateBack() }
            // setup connects the views to viewModel::onEvent, so user actions reach the view model
            // as contract actions.
            setup(viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // collectLatest drops an unfinished render when a newer state arrives, so the newest state
        // is always the one drawn.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Effects use the plain collector rather than the latest variant, so each effect runs to
        // completion and is not cancelled by the next one.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is MessageListContract.Effect.DisplayMessage -> {
                    sendMessage(effect.message)
                }

                is MessageListContract.Effect.Finish -> {
                    navigateBack()
                }

                is MessageListContract.Effect.NavigateToMessage -> {
                    navigation.navigate(Route.MessageDetails(effect.messageId))
                }
            }
        }
    }
}
