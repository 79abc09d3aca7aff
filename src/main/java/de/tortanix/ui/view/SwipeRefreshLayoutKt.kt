package de.tortanix.ui.view

/**
 * While loading, the gesture is disabled and a delayed stop is scheduled; passing false only
 * re-enables the gesture.
 */
fun SwipeRefreshLayout.setLoading(isLoading: Boolean) {
    stop(shouldStop = isLoading)
    isEnabled = !isLoading
}

private fun SwipeRefreshLayout.stop(shouldStop: Boolean) {
    if (shouldStop) stop()
}

fun SwipeRefreshLayout.setEventListener(onStop: () -> Unit) {
    // onStop runs at once, before the scheduled stop clears the spinner.
    setOnRefreshListener {
        stop()
        onStop()
    }
}
