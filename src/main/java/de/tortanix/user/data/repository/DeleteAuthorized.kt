/*
 * Deletes the account through DeleteAccountUseCase, but only after checking that the caller's
 * Authentication matches the repository's session state. Otherwise the flow emits a single
 * Unauthorized failure and never starts the use case.
 */
package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.deleteAuthorized(
    authorizedRepository: AuthorizedRepository,
    authentication: Authentication,
    request: AccountContracts.Delete.Request,
): Flow<Outcome<AccountContracts.Delete.Success, Error>> = flow {
    // The session is checked when the flow is collected, not when it is built, so each collection
    // rereads it.
    val isAuthenticated = authorizedRepository.isAuthenticated()
    if (
        (
            authentication is Authentication.Authenticated &&
                isAuthenticated
            ) ||
        (
            authentication is Authentication.Anonymous &&
                !isAuthenticated
            )
    ) {
        emitAll(
            DeleteAccountUseCase(request)
                .getFlow(),
        )
    } else {
        emit(Outcome.Failure(error = Error.Unauthorized))
    }
}
