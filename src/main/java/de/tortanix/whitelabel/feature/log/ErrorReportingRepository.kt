/*
 * Contract for error reporting that can be started, queried, toggled and sent throwables.
 */
package de.tortanix.whitelabel.feature.log

interface ErrorReportingRepository {

    suspend fun start()

    suspend fun isEnabled(): Boolean

    suspend fun enable(enable: Boolean)

    fun dispatch(cause: Throwable)
}
