/*
 * Fans start, finish and cancel out to a list holding the one injected profiler, logging any
 * failure instead of throwing it. init() calls that profiler directly and is guarded the same way.
 */
package de.tortanix.bela.tracking.profiling

import de.tortanix.log.log
import javax.inject.Inject

class ProfilingRepository @Inject constructor(
    private val profiler: Profiler,
) {
    private val profilers: List<Profiler> = listOf(
        this.profiler,
    )

    val httpHeaders: List<Profiler.HttpHeader>
        get() = profilers.flatMapTo(mutableListOf()) { it.httpHeaders }

    suspend fun init() {
        runCatching { profiler.init() }.onFailure { it.log(this) }
    }

    fun start() {
        // A throw from one profiler ends forEach, so any later profilers in the list are skipped.
        runCatching { profilers.forEach(Profiler::start) }.onFailure { it.log(this) }
    }

    fun finish() {
        runCatching { profilers.forEach(Profiler::finish) }.onFailure { it.log(this) }
    }

    fun cancel() {
        runCatching { profilers.forEach(Profiler::cancel) }.onFailure { it.log(this) }
    }
}
