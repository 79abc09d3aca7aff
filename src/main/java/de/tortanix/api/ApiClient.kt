/*
 * Central singleton that stores login data in the DataVault and announces login, logout and
 * forced-update events to collectors through shared flows. onLogin and reset first update the
 * vault and only then emit, so a collector reacting to the event already sees the new state
 * through isAuthenticated.
 */
package de.tortanix.api

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.api.auth.AuthStateObserver
import de.tortanix.api.internal.InternalApi
import de.tortanix.api.internal.data.AuthData
import de.tortanix.api.internal.data.DataVault
import de.tortanix.log.logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class ApiClient @Inject constructor(
    @ApplicationContext val context: Context,
    internal val config: Config,
    internal val data: DataVault,
) : AuthStateObserver {

    private val log by logger()

    /**
     * These flows have no replay or buffer, so emit suspends until current collectors take the
     * event. A collector that subscribes later misses it, and with no collectors the event is
     * dropped.
     */
    private val _authenticated = MutableSharedFlow<Unit>()
    override val authenticated = _authenticated.asSharedFlow()

    private val _reset = MutableSharedFlow<Unit>()
    override val reset = _reset.asSharedFlow()

    private val _updateRequired = MutableSharedFlow<Unit>()
    val updateRequired = _updateRequired.asSharedFlow()

    // A fresh instance is created on every access.
    internal val internalApi: InternalApi
        get() = InternalApi(this)

    init {
        // The lambda builds an InternalApi only when the vault invokes it, so nothing is created
        // during construction.
        data.accessHandle = { internalApi }
    }

    override suspend fun isAuthenticated() = data.isAuthenticated()

    internal suspend fun onLogin(authData: AuthData) {
        log.debug { "Auth data received: $authData" }
        data.onLogin(authData)

        onLogin()
    }

    private suspend fun onLogin() {
        log.verbose { "Dispatch event: Login." }
        _authenticated.emit(Unit)
    }

    internal suspend fun onUpdateRequired() {
        log.verbose { "Dispatch event: Update required." }
        _updateRequired.emit(Unit)
    }

    internal suspend fun reset() {
        log.verbose { "Reset API client." }
        data.reset()

        onLogout()
    }

    private suspend fun onLogout() {
        log.verbose { "Dispatch event: Logout." }
        _reset.emit(Unit)
    }
}
