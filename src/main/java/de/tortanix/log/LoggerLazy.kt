package de.tortanix.log

import kotlin.Lazy

/** Only create [LoggerDelegate] when requested. */
internal class LoggerLazy(private val owner: Any) : Lazy<LoggerDelegate> {

    private var cached: LoggerDelegate? = null

    /** Create LoggerDelegate or return already existing one. */
    override val value: LoggerDelegate
        get() {
            // Read the property once into a local so the null check and the returned value see the
            // same reference.
            val cached = cached

            return if (cached != null) {
                cached
            } else {
                LoggerDelegate(owner)
                    .also {
                        // Store the new delegate so later reads and isInitialized() see the same
                        // instance.
                        this.cached = it
                    }
            }
        }

    /** Check if LoggerDelegate is already initialized */
    override fun isInitialized(): Boolean =
        cached != null
}
