/*
 * Binds an account details screen to AccountDetailsViewModel: setupBinding sends view input to the
 * view model as events, registerUiStates renders its state and details flows into the views and a
 * progress dialog, and registerEvents turns each effect into a message, a back navigation or a
 * route.
 */
package de.tortanix.bela.presentation.user

import android.viewbinding.library.dialogfragment.viewBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.dialog.ProgressDialog
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.user.feature.account.detail.AccountDetailsContract
import de.tortanix.user.feature.account.detail.AccountDetailsViewModel
import de.tortanix.user.feature.account.detail.setDetails
import de.tortanix.user.feature.account.detail.setState
import de.tortanix.user.feature.account.detail.setup
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "Account")
class AccountDetailsFragment : Hilt_AccountDetailsFragment() {
    override val viewBinding: ContentDetailsBinding by viewBinding()

    private val viewModel: AccountDetailsViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Hands the view model's onEvent to the binding setup, so input from the views reaches the
        // view model only as contract events.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
            // Derived anew from each emitted state, so the dialog follows isLoading on every
            // update.
            setProgressDialog(ProgressDialog.State(isLoading = state.isLoading))
        }

        // Details come as a separate flow from state, so the bound contents and the loading state
        // render independently.
        collectLatestLifecycleFlow(viewModel.detailsState) { details ->
            viewBinding.setDetails(details)
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Message and finish effects are matched first; every other effect goes to getRoute, which
        // throws for any effect it does not map, so a new effect needs a case here or there.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is AccountDetailsContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is AccountDetailsContract.Effect.Finish -> navigateBack()
                else -> navigation.navigate(effect.getRoute())
            }
        }
    }

    // Only navigation effects map to a route; message and finish effects are handled directly.
    private fun AccountDetailsContract.Effect.getRoute() = when (this) {
        // The date-of-birth effect and the user effect both lead to the same customer data route.
        AccountDetailsContract.Effect.NavigateToUpdateDateOfBirth -> Route.UpdateCustomerData
        AccountDetailsContract.Effect.NavigateToUpdateAddress -> Route.UpdateCustomerAddress
        AccountDetailsContract.Effect.NavigateToUpdateEmail -> Route.UpdateEmail
        AccountDetailsContract.Effect.NavigateToUpdateMobile -> Route.UpdateMobile
        AccountDetailsContract.Effect.NavigateToUpdatePassword -> Route.UpdatePassword
        AccountDetailsContract.Effect.NavigateToUpdateUser -> Route.UpdateCustomerData
        AccountDetailsContract.Effect.NavigateToDeleteAccount -> Route.DeleteAccount
        AccountDetailsContract.Effect.NavigateToLogout -> Route.Logout
        else -> error("Cannot use this method for this effect: $this")
    }
}
