package de.tortanix.bela.tracking.profiling

object Profiling {
    sealed interface Action {
        /**
         * Start the profiling
         */
        data object Start : Action

        /**
         * Finish the profiling
         */
        data object Finish : Action

        /**
         * Cancel the profiling
         */
        data object Cancel : Action

        /**
         * ProfilingViewModel handles Submit the same way as Finish.
         */
        data object Submit : Action
    }
}
