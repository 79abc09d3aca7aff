/*
 * Runs the login screen as a dialog fragment that draws a LoginViewModel's state and acts on its
 * one-off effects. User input from the binding goes to the view model's onEvent. A
 * ProfilingViewModel is told Start when the screen starts or returns to the foreground, Submit
 * when the form is sent, and Cancel when the view is destroyed. A parcelable result from the
 * device list flow triggers a login retry with the token it carries.
 */
package de.tortanix.bela.presentation.user

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.tracking.profiling.Profiling
import de.tortanix.bela.tracking.profiling.ProfilingViewModel
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.device.list.DeviceListContract
import de.tortanix.user.feature.account.login.LoginContract
import de.tortanix.user.feature.account.login.LoginViewModel
import de.tortanix.user.feature.account.login.setState
import de.tortanix.user.feature.account.login.setup
import de.tortanix.user.feature.databinding.ContentLoginBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Login")
internal class LoginFragment : Hilt_LoginFragment() {

    override val viewBinding: ContentLoginBinding by DialogFragmentViewBindingDelegate(ContentLoginBinding::class.java)

    private val viewModel by viewModels<LoginViewModel>()
    private val profiling by viewModels<ProfilingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before any result is delivered. The bundle
        // key comes from the Result class and is used both for the listener and to read the
        // parcelable. If the bundle holds no Result, the null skips the retry.
        setFragmentResultListener(DeviceListContract.Result::class.java.getBundleKey()) { _, bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(DeviceListContract.Result::class.java.getBundleKey(), DeviceListContract.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<DeviceListContract.Result>(DeviceListContract.Result::class.java.getBundleKey())
            }?.let { result ->
                viewModel.onEvent(LoginContract.Action.Retry(token = result.token))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun setupBinding() {
        super.setupBinding()

        with(viewBinding) {
            appbar.setNavigationOnClickListener { navigateBack() }

            // The view model's onEvent is passed as the sink for form actions. The extra lambda
            // reports Submit to profiling so the measurement can close.
            setup(viewModel::onEvent) { profiling.onEvent(Profiling.Action.Submit) }
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        collectLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)

            // Runs on every state emission, so the progress dialog tracks isLoading. When
            // isLoading is false, the dialog state is set with loading off.
            setProgressDialog(ProgressDialog.State(
                isLoading = state.isLoading,
            ))
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is LoginContract.Effect.Finish -> navigateBack()
                is LoginContract.Effect.AskForReplaceDevice -> navigation.navigate(Route.LoginTooManyDevices(effect.token))
                is LoginContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is LoginContract.Effect.NavigateToResetPassword -> navigation.navigate(Route.ResetPassword)
                is LoginContract.Effect.NavigateToSignUp -> navigation.navigate(Route.SignUp)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Start is sent here and again on foreground, so a measurement can restart after
        // backgrounding.
        profiling.onEvent(Profiling.Action.Start)
    }

    override fun onForeground() {
        super.onForeground()
        profiling.onEvent(Profiling.Action.Start)
    }

    override fun onDestroyView() {
        // Cancel is sent before super so the profiling view model is still reachable while the
        // view is torn down.
        profiling.onEvent(Profiling.Action.Cancel)
        super.onDestroyView()
    }
}
