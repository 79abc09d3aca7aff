/*
 * Extension helpers that launch coroutines from a ViewModel, a lifecycle owner or a fragment's
 * view, catching any Throwable and passing it to the log extension so a failure ends only that
 * coroutine. The flow helpers wrap repeatOnLifecycle around collection. The collectLatest variants
 * cancel a still-running collect call when a newer value arrives. The collect variants handle
 * every value in order.
 */
package de.tortanix.ui.state

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.tortanix.log.log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun ViewModel.launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
    // Runs in viewModelScope, so the block is cancelled when the ViewModel is cleared, and errors
    // are logged against the ViewModel.
    viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.log(this@launchCoroutine)
        }
    }
}

internal fun LifecycleOwner.launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
    // Uses the owner's lifecycleScope, which is cancelled when that owner is destroyed.
    lifecycleScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.log(this@launchCoroutine)
        }
    }
}

internal fun Fragment.launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
    // viewLifecycleOwner throws unless the fragment currently has a view, so call this only
    // between onCreateView and onDestroyView; the coroutine ends when the view is destroyed.
    viewLifecycleOwner.run {
        lifecycleScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.log(this@run)
            }
        }
    }
}

internal fun <T> AppCompatActivity.collectLatestLifecycleFlow(
        flow: Flow<T>,
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: suspend (value: T) -> Unit,
) {
    lifecycleScope.launch {
        try {
            // Suspends until the activity reaches state (CREATED by default), collects while it
            // stays there, cancels on dropping below and starts a fresh collection each time the
            // state is reached again.
            repeatOnLifecycle(state) {
                flow.collectLatest(collect)
            }
        } catch (e: Throwable) {
            e.log(this@collectLatestLifecycleFlow)
        }
    }
}

internal fun <T : Any> AppCompatActivity.collectLifecycleFlow(
        flow: Flow<T>,
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: suspend (value: T) -> Unit,
) {
    lifecycleScope.launch {
        try {
            repeatOnLifecycle(state) {
                flow.collect(collect)
            }
        } catch (e: Throwable) {
            e.log(this@collectLifecycleFlow)
        }
    }
}

internal fun <T> Fragment.collectLatestLifecycleFlow(
        flow: Flow<T>,
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: suspend (value: T) -> Unit,
) {
    viewLifecycleOwner.run {
        lifecycleScope.launch {
            try {
                // Repeats on the fragment's own lifecycle, launched in the view lifecycle scope
                this@collectLatestLifecycleFlow.repeatOnLifecycle(state) {
                    flow.collectLatest(collect)
                }
            } catch (e: Throwable) {
                // Logged against the view lifecycle owner rather than the fragment itself.
                e.log(this@run)
            }
        }
    }
}

internal fun <T : Any> Fragment.collectLifecycleFlow(
        flow: Flow<T>,
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: suspend (value: T) -> Unit,
) {
    viewLifecycleOwner.run {
        lifecycleScope.launch {
            try {
                // Repeats on the fragment's own lifecycle, launched in the view lifecycle scope
                this@collectLifecycleFlow.repeatOnLifecycle(state) {
                    flow.collect(collect)
                }
            } catch (e: Throwable) {
                e.log(this@run)
            }
        }
    }
}
