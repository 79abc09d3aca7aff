/*
 * Shows the password reset screen as a dialog fragment driven by ResetPasswordViewModel. Input
 * from the binding goes to the view model through setup, and each new state is drawn back with
 * setState plus a progress dialog. One-off effects from the view model trigger navigation and
 * messages. When an effect asks for a security answer, the fragment opens the security question
 * route. The answer comes back through the fragment result listener set up in onCreate, which
 * passes it to the view model as SecurityAnswerChanged.
 */
package de.tortanix.bela.presentation.user

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.password.ResetPasswordContract
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action.SecurityAnswerChanged
import de.tortanix.user.feature.account.password.ResetPasswordContract.Effect
import de.tortanix.user.feature.account.password.ResetPasswordViewModel
import de.tortanix.user.feature.account.password.setState
import de.tortanix.user.feature.account.password.setup
import de.tortanix.user.feature.account.securityquestion.SecurityQuestionContract
import de.tortanix.user.feature.databinding.ContentPasswordResetBinding
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate

@AndroidEntryPoint
@TrackingScreen(screenName = "Forgot Password")
internal class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
  override val viewBinding: ContentPasswordResetBinding by DialogFragmentViewBindingDelegate(ContentPasswordResetBinding::class.java)
  private val viewModel: ResetPasswordViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate so the listener exists before the security question screen returns;
    // the same bundle key serves as the request key and as the key of the parcelable inside the
    // bundle.
    setFragmentResultListener(getBundleKey(SecurityQuestionContract.Result::class.java)) { _, bundle ->
      val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
        bundle.getParcelable(
          getBundleKey(SecurityQuestionContract.Result::class.java),
          SecurityQuestionContract.Result::class.java
        )
      } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable(getBundleKey(SecurityQuestionContract.Result::class.java))
      }
      // A missing parcelable is ignored; otherwise it is cast to the result type and only its
      // security answer reaches the view model.
      parcelable?.let {
        val result = it as SecurityQuestionContract.Result
        viewModel.onEvent(SecurityAnswerChanged(result.securityAnswer))
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).apply {
      // Asks for the soft keyboard to be shown whenever this dialog's window gets focus.
      window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

  override fun setupBinding() {
    super.setupBinding()

    with(viewBinding) {
      appbar.setNavigationOnClickListener { navigateBack() }
      setup(viewModel::onEvent)
    }
  }

  override fun registerUiStates() {
    super.registerUiStates()
    // Each emitted state refreshes the whole binding, and the progress dialog follows the state's
    // isLoading flag.
    collectLatestLifecycleFlow(viewModel.state) { state ->
      viewBinding.setState(state)
      setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
    }
  }

  override fun registerEvents() {
    super.registerEvents()
    collectLifecycleFlow(viewModel.effects) {
      // Each effect maps to one response: open the question screen with the given question, close
      // this screen, or show the message.
      when (it) {
        is Effect.AskForSecurityAnswer -> navigation.navigate(
          Route.AskSecurityQuestion(it.securityQuestion)
        )
        is Effect.Finish -> navigateBack()
        is Effect.DisplayMessage -> sendMessage(it.message)
      }
    }
  }
}
