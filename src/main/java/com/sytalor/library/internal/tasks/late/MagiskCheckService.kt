/*
 * Runs one background job that binds to the checker service, waits up to timeout for a checks set
 * from the connection, and passes it to a receiveChecks caller over a channel. start launches the
 * job, and cancelAndClose stops it. However the job ends, its finally block closes the channel, so
 * a waiting receiver is released, and then unbinds and stops the service.
 */
package com.sytalor.library.internal.tasks.late

import android.content.Context
import android.content.Intent
import com.sytalor.library.ConfigurationCheckerService
import com.sytalor.library.internal.AppContextProvider
import com.sytalor.library.internal.ConfigurationCheckerConnection
import com.sytalor.library.internal.loggers.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import nth.protobuf.android.`MagiskTaskOuterClass$MagiskChecksSet`
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * timeout bounds the whole bind-and-wait step, so with the default 30 seconds a receiver waits
 * about that long at most before the channel closes.
 */
internal class MagiskCheckService(val timeout: Duration = 30.seconds) :
    CoroutineScope {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private var job: Job? = null

    override val coroutineContext get() = scope.coroutineContext

    private var connection: ConfigurationCheckerConnection? = null
    private var intent: Intent? = null
    /**
     * Capacity 0 makes this a rendezvous channel, so the job's send suspends until a receiver
     * takes the value.
     */
    private val checksChannel =
        Channel<`MagiskTaskOuterClass$MagiskChecksSet`.MagiskChecksSetBuilder>(0)

    /**
     * Throws ClosedReceiveChannelException if the channel closes before a set is sent.
     */
    suspend fun receiveChecks() = checksChannel.receive()

    /**
     * Joining first lets the job's finally block run before this close, and a second close of a
     * channel only returns false.
     */
    suspend fun cancelAndClose() {
        job?.run { if (this.isActive) cancelAndJoin() }
        checksChannel.close()
    }

    fun start() {
        job = launch {
            try {
                // Bind to the checker service and forward its results to the channel
                withTimeout(timeout) {
                    connection = ConfigurationCheckerConnection()

                    val context = AppContextProvider.context
                    intent = Intent(
                        context,
                        ConfigurationCheckerService::class.java
                    )
                    val binded = context.bindService(
                        intent,
                        connection!!,
                        Context.BIND_AUTO_CREATE
                    )

                    // An early return still reaches the finally block, which closes the channel,
                    // so the receiver gets no set.
                    if (!binded) {
                        Logger.log("MagiskTaskCoroutine", "start", "Failed to bind to service")
                        return@withTimeout
                    }

                    try {
                        connection
                            ?.awaitChecksSet()
                            ?.let { checksChannel.send(it) }
                    } catch (_: ClosedReceiveChannelException) {
                        return@withTimeout
                    } catch (_: ClosedSendChannelException) {
                        return@withTimeout
                    } catch (_: CancellationException) {
                        return@withTimeout
                    }
                }
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                // A timeout arrives as TimeoutCancellationException, which is a
                // CancellationException, so the catch above swallows it and only other exceptions
                // are logged.
                Logger.log("MagiskTaskCoroutine", "start", e)
            } finally {
                checksChannel.close()
                AppContextProvider.context.unbindService(connection!!)
                AppContextProvider.context.stopService(intent)
            }
        }
    }

}
