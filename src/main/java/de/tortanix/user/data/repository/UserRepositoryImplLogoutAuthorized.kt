package de.tortanix.user.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.user.domain.model.contract.AuthContracts
import de.tortanix.whitelabel.domain.model.Authentication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * [LogoutUseCase] - логаут.
 *
 * Разрешено, если [Authentication.Authenticated] и сессия активна,
 * либо [Authentication.Anonymous] и сессия неактивна.
 * В остальных случаях отдаём [Error.Unauthorized].
 */
internal suspend fun UserRepositoryImpl.logoutAuthorized(
    repository: AuthorizedRepository,
    authentication: Authentication,
    collector: FlowCollector<Outcome<AuthContracts.Logout.Success, Error>>,
) {
    // The session state is read once, so both cases of the check below see the same value.
    val hasSession = repository.isAuthenticated()

    // Если юзер авторизован -> Разлогин разрешаем только если сессия активирована.
    // Если юзер анонимный -> разрешаем только если сессия НЕ активна
    if ((authentication is Authentication.Authenticated && hasSession) ||
        authentication is Authentication.Anonymous && !hasSession
    ) {
        // The use case is created only when the check passes, and all of its outcomes are
        // forwarded to the collector.
        collector.emitAll(LogoutUseCase().getFlow())
    } else {
        // Any other combination, including other Authentication subtypes, yields exactly one
        // Failure.
        collector.emit(Outcome.Failure(Error.Unauthorized))
    }
}
