package de.tortanix.bela.tracking.profiling

/**
 * A device profiling service (see Nethone); ProfilingRepository drives its session and adds its
 * headers to every API call.
 */
interface Profiler {

    /** The headers to send with each API call for the current session. */
    val httpHeaders: List<HttpHeader>

    fun init()

    fun start()

    fun finish()

    fun cancel()

    data class HttpHeader(val key: String, val value: String)
}
