/*
 * Adapts the external sytalor profiling library to the app's Profiler interface and exposes its
 * result as one HTTP header. The library is only initialized and driven when the info repository
 * reports a production build; otherwise start, finish and cancel just log. A local State of Idle,
 * Started or Finished makes repeated start or finish calls no-ops, and cancel returns it to Idle.
 * The library's success callback stores an attempt reference, which the header value appends to
 * the session id. Every public call wraps its work in runCatching and logs failures instead of
 * throwing.
 */
package de.tortanix.external.nethone

import android.content.Context
import com.sytalor.library.Listener
import com.sytalor.library.ProfilerOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.bela.R
import de.tortanix.bela.tracking.profiling.Profiler
import de.tortanix.bela.tracking.profiling.Profiler.HttpHeader
import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.log.log
import de.tortanix.log.logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class Nethone @Inject constructor(
    @ApplicationContext private val context: Context,
    infoRepository: InfoRepository
) : Profiler,
    Listener {

    companion object {
        private const val HEADER_KEY = "Profiling"
    }

    private val log by logger()

    /**
     * Made once per instance from a UUID with its dashes removed, leaving 32 hex characters, so
     * every header from this singleton carries the same id.
     */
    private val sessionId: String by lazy { UUID.randomUUID().toString().replace("-", "") }
    /**
     * Read once at construction, so a later change in the repository is not picked up.
     */
    private val isEnabled = infoRepository.isProduction
    private val _state = MutableStateFlow<State>(State.Idle)

    val state: State get() = _state.value
    private val data = MutableStateFlow(Data(sessionId = sessionId))

    private fun updateAttemptReference(attemptRef: String?) {
        log.debug { "Update attempt reference (ref=$attemptRef)." }
        data.update { it.copy(attemptRef = attemptRef) }
    }

    private fun onStateChanged(state: State) {
        _state.update { state }
        log.debug { "State updated ($state)" }
    }

    /**
     * Rebuilt on each read so it follows the latest attempt reference, e.g. session id abc with
     * reference r1 gives the value abc:r1.
     */
    private val header get() = HttpHeader(HEADER_KEY, data.value.value)

    override val httpHeaders get() = listOf(header)

    override fun init() {
        runCatching {
            if (isEnabled) {
                initializeNethone(context)
            }
        }.onFailure { it.log(this) }
    }

    private fun initializeNethone(context: Context) {
        com.sytalor.library.Profiler.initialize(context.resources.getInteger(R.integer.nethone_merchant), context.applicationContext)
    }

    override fun start() {
        runCatching {
            log.verbose { "Start profiling." }
            when (state) {
                State.Started -> log.verbose { "Profiling already started." }
                else -> if (isEnabled) {
                    // The state is set before the library calls, so if begin throws, the state
                    // stays Started and further start calls are skipped until cancel resets it.
                    onStateChanged(State.Started)
                    com.sytalor.library.Profiler.setListener(this)
                    com.sytalor.library.Profiler.begin(ProfilerOptions())
                } else {
                    log.verbose { "Profiling not enabled." }
                }
            }
        }.onFailure { it.log(this) }
    }

    override fun finish() {
        runCatching {
            log.verbose { "Finish profiling." }
            when (state) {
                State.Finished -> log.verbose { "Profiling already finished." }
                else -> if (isEnabled) {
                    com.sytalor.library.Profiler.finish()
                    onStateChanged(State.Finished)
                } else {
                    log.verbose { "Profiling not enabled." }
                }
            }
        }.onFailure { it.log(this) }
    }

    override fun cancel() {
        runCatching {
            log.verbose { "Cancel profiling." }
            when (state) {
                // Only a started session is cancelled in the library; the reset below runs in any
                // state when enabled and drops the attempt reference from the header.
                State.Started -> com.sytalor.library.Profiler.cancel()
                else -> log.debug { "Profiling already finished or cancelled (state=$state)." }
            }
            if (isEnabled) {
                onStateChanged(State.Idle)
                updateAttemptReference(null)
                com.sytalor.library.Profiler.unsetListener()
            } else {
                log.verbose { "Profiling not enabled." }
            }
        }.onFailure { it.log(this) }
    }

    override fun onBegin(attemptRef: String) {
        log.debug { "Profiling started. (ref=$attemptRef)." }
    }

    override fun onCancel() {
        log.verbose { "Profiling cancelled." }
    }

    override fun onSuccess(attemptRef: String) {
        log.debug { "Profiling succeeded (ref=$attemptRef)." }
        // Only success stores the reference; onError keeps the previous one.
        updateAttemptReference(attemptRef)
    }

    override fun onError(attemptRef: String, message: String) {
        log.warning("Profiling failed: $message (ref=$attemptRef:).")
    }

    enum class State { Idle, Started, Finished }

    private data class Data(val sessionId: String, val attemptRef: String? = null) {

        /**
         * The session id alone while no attempt reference is set, otherwise sessionId:attemptRef.
         */
        val value
            get() = buildString {
                append(sessionId)
                attemptRef?.let { append(":$it") }
            }
    }
}
