package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * [SetPasswordUseCase] - установка пароля.
 *
 * Разрешено, если [Authentication.Authenticated] и сессия активна,
 * либо [Authentication.Anonymous] и сессия неактивна.
 * В остальных случаях отдаём [Error.Unauthorized].
 */
internal suspend fun UserRepositoryImpl.setPasswordAuthorized(
    repository: AuthorizedRepository,
    authentication: Authentication,
    collector: FlowCollector<Outcome<PasswordContracts.SetPassword.Success, Error>>,
    request: PasswordContracts.SetPassword.Request
) {
    // Because && binds tighter than ||, the check reads as two separate cases even without
    // parentheses around the second.
    val hasSession = repository.isAuthenticated()

    // Если юзер авторизован -> разрешаем только если сессия активирована.
    // Если юзер анонимный -> разрешаем только если сессия НЕ активна
    if ((authentication is Authentication.Authenticated && hasSession) ||
        authentication is Authentication.Anonymous && !hasSession
    ) {
        // emitAll collects the use case flow and forwards each outcome in order.
        collector.emitAll(SetPasswordUseCase(request).getFlow())
    } else {
        // A refused call ends after this one emission.
        collector.emit(Outcome.Failure(Error.Unauthorized))
    }
}
