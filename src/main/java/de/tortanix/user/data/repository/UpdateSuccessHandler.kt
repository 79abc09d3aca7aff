package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.AccountContracts

// On success, the current user state is updated with the returned user.
internal class UpdateSuccessHandler(
    private val impl: UserRepositoryImpl
)  {
    suspend operator fun invoke(result: Outcome<AccountContracts.Update.Success, Error>) {
        // Only a success replaces the stored user; failures and other outcomes leave the state
        // untouched.
        when(result) {
            is Outcome.Success -> {
                impl.updateState(result.data.user)
            }
            else -> Unit
        }
    }
}
