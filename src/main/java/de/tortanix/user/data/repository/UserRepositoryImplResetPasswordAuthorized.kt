package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * [ResetPasswordUseCase] - ресет пароля.
 *
 * Разрешено, если [Authentication.Authenticated] и сессия активна,
 * либо [Authentication.Anonymous] и сессия неактивна.
 * В остальных случаях отдаём [Error.Unauthorized].
 */
internal suspend fun UserRepositoryImpl.resetPasswordAuthorized(
    repository: AuthorizedRepository,
    authentication: Authentication,
    collector: FlowCollector<Outcome<PasswordContracts.ResetPassword.Success, Error>>,
    request: PasswordContracts.ResetPassword.Request
) {
    // An Authenticated user without an active session, or an Anonymous user with an active
    // session, is refused.
    val hasSession = repository.isAuthenticated()

    // Если юзер авторизован -> разрешаем только если сессия активирована.
    // Если юзер анонимный -> разрешаем только если сессия НЕ активна
    if ((authentication is Authentication.Authenticated && hasSession) ||
        authentication is Authentication.Anonymous && !hasSession
    ) {
        // The request reaches only the use case built here; when the call is refused it is never
        // used.
        collector.emitAll(ResetPasswordUseCase(request).getFlow())
    } else {
        // A single Unauthorized failure is emitted, and nothing from the use case.
        collector.emit(Outcome.Failure(Error.Unauthorized))
    }
}
