package de.tortanix.bela.navigation

import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import de.tortanix.api.ApiClient
import de.tortanix.api.auth.AuthStateObserverImpl
import de.tortanix.api.auth.AuthStateOwner
import de.tortanix.app.R
import de.tortanix.app.components.AbstractAppActivity
import de.tortanix.app.components.fragment.DialogFragmentUtil
import de.tortanix.app.ui.message.Message
import de.tortanix.app.ui.message.MessageUtil
import de.tortanix.app.ui.message.Toast
import de.tortanix.log.LoggerDelegate
import de.tortanix.log.log
import de.tortanix.log.logger
import de.tortanix.whitelabel.domain.model.Authentication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used to switch between, for example, [activities][android.app.Activity] or [dialog fragments][androidx.appcompat.app.AppCompatDialogFragment].
 */

abstract class Driver(val activity: AbstractAppActivity, apiClient: ApiClient) :
    ContextWrapper(activity), AuthStateOwner by AuthStateObserverImpl(apiClient) {

    val log: LoggerDelegate by logger()

    protected fun startActivity(activityClass: Class<out AbstractAppActivity>) {
        activity.startActivity(Intent(activity, activityClass))
    }

    protected fun showFragment(fragment: AppCompatDialogFragment) {
        with(DialogFragmentUtil) { fragment.showDialog(activity.supportFragmentManager, true) }
    }

    /** Launches a coroutine scoped to the lifecycle of [activity] and logs any error it throws. */
    protected fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
        // Errors thrown by the block are logged, not rethrown. The coroutine ends when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            try {
                block()
            } catch (throwable: Throwable) {
                throwable.log(activity)
            }
        }
    }

    /** Shows the given [message]. */
    fun sendMessage(message: Message) {
        with(MessageUtil) { (activity as FragmentActivity).sendMessage(message) }
    }

    /**
     * Called when an action is executed that requires the authorization to change depending on whether the user is logged in to the app or not.
     *
     * @param authentication The [Authentication] that is required to execute the action.
     */
    open fun onUnauthorized(authentication: Authentication) {
        // Anonymous means the action needs a logged-out user, so the message asks the user to log
        // out.
        return when (authentication) {
            Authentication.Anonymous -> sendMessage(Toast(R.string.error_logout_required))
            Authentication.Authenticated -> sendMessage(Toast(R.string.error_login_required))
        }
    }

    /**
     * Shows a biometric/device authentication prompt (e.g., PIN or phone unlock) if the device is secured.
     * Otherwise, runs the given [onAuthenticated] instantly.
     * @param onAuthenticated The function to run after the device was successfully authenticated.
     */
    protected fun authorizeWithBiometricPrompt(onAuthenticated: () -> Unit) {
        // With no secure lock screen there is nothing to prompt for, so the action runs right
        // away.
        if (isDeviceSecured()) {
            getBiometricPrompt(onAuthenticated).authenticate(getBiometricPromptInfo())
        } else {
            onAuthenticated()
        }
    }

    /** Returns whether the device is secured by a PIN or biometric authentication. */
    private fun isDeviceSecured(): Boolean {
        with(getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager) {
            // Either flag is enough to count the device as secured.
            return isDeviceSecure || isKeyguardSecure
        }
    }

    /** Returns a new [BiometricPrompt] with a given [onAuthenticated] function. */
    private fun getBiometricPrompt(onAuthenticated: () -> Unit): BiometricPrompt {
        // The main executor makes the callbacks, and so onAuthenticated, run on the UI thread.
        return BiometricPrompt(
            activity as FragmentActivity,
            ContextCompat.getMainExecutor(this),
            getBiometricPromptCallback(onAuthenticated)
        )
    }

    /** Returns a new [BiometricPrompt.AuthenticationCallback] with a given [onAuthenticated] function. */
    private fun getBiometricPromptCallback(onAuthenticated: () -> Unit): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                log.verbose { "Biometric prompt authentication result: $result." }
                onAuthenticated()
            }

            /**
             * An error or cancellation only logs; onAuthenticated is not called.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                log.debug { "Biometric prompt authentication error: $errorCode: $errString" }
            }

            /**
             * This runs for each rejected attempt while the prompt stays open, so it only logs.
             */
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                log.verbose { "Biometric prompt authentication failed." }
            }
        }
    }

    /** Returns the [BiometricPrompt.PromptInfo] for this application. */
    private fun getBiometricPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(getString(R.string.security_query))
            setDescription(getString(R.string.hint_unlock_device))
            when {
                // BIOMETRIC_STRONG or DEVICE_CREDENTIAL is not supported below API 30, so older
                // devices use the device-credential flag. Allowing the device credential also
                // means no negative button text is needed.
                Build.VERSION.SDK_INT > 29 -> setAllowedAuthenticators(
                    BIOMETRIC_STRONG
                            or DEVICE_CREDENTIAL
                )
                else -> setDeviceCredentialAllowed(true)
            }
        }.build()
    }

    /**
     * Runs [onAuthenticated] only if the login state of the user matches the required [authentication]
     * ([Authentication.Authenticated] or [Authentication.Anonymous]).
     *
     * If the login state is different, calls [onUnauthorized].
     * @param authentication The [Authentication] that is required to execute the action.
     * @param onAuthenticated The function to run after the expected authentication takes place.
     */
    fun authorize(authentication: Authentication, onAuthenticated: () -> Unit) {
        // The check runs in a coroutine, so either callback may run after authorize returns.
        // Neither runs if the activity is destroyed first.
        activity.lifecycleScope.launch {
            try {
                val isAuthorized = when (authentication) {
                    Authentication.Authenticated -> isAuthenticated()
                    Authentication.Anonymous -> !isAuthenticated()
                }
                if (isAuthorized) {
                    onAuthenticated()
                } else {
                    onUnauthorized(authentication)
                }
            } catch (throwable: Throwable) {
                // Errors from the login check or from either callback are logged, not propagated
                // to the caller.
                throwable.log(activity)
            }
        }
    }
}
