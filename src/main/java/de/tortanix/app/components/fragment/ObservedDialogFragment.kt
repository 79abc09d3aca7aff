/*
 * Tracks whether the fragment is in the foreground and calls onForeground or onBackground once per
 * transition. Resume, unhiding and window focus gain try to enter the foreground. Pause, hiding,
 * focus loss and back stack changes after the fragment is no longer added move it to the
 * background. Listeners are added in onCreate and onViewCreated and removed in the matching
 * destroy callbacks, so subclasses that override these must call super.
 */
package de.tortanix.app.components.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.log.logger

@AndroidEntryPoint
abstract class ObservedDialogFragment : Hilt_ObservedDialogFragment() {

    protected val log by logger()

    /**
     * Fires for every back stack change of the parent manager. It goes through setBackground, so
     * isInForeground is updated.
     */
    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        if(!isAdded) setBackground()
    }

    /**
     * Focus gain goes through the extra checks in onWindowFocus, while any focus loss moves the
     * fragment to the background directly.
     */
    private val onWindowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if(hasFocus) {
            onWindowFocus()
        } else {
            setBackground()
        }
    }

    var isInForeground: Boolean = false
        private set

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnWindowFocusChangeListener(onWindowFocusChangeListener)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        setForeground()
    }

    @CallSuper
    override fun onPause() {
        setBackground()
        super.onPause()
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden) {
            setBackground()
        } else {
            setForeground()
        }
    }

    @CallSuper
    override fun onDestroyView() {
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(onWindowFocusChangeListener)
        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        parentFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)
        super.onDestroy()
    }

    private fun onWindowFocus() {
        log.verbose { "Fragment gained focus." }
        // Skips fragments that are detached or being removed, and fragments that are neither
        // visible nor showing a dialog.
        if(!isAdded || isRemoving) return
        if(!isVisible && !(dialog?.isShowing ?: false)) return
        setForeground()
    }

    private fun setForeground() {
        log.verbose { "Set fragment to foreground." }
        // This guard means repeated triggers from resume, unhide and focus gain fire onForeground
        // only once per transition.
        if(isInForeground) {
            log.verbose { "Already in foreground." }
            return
        }
        // A fragment that is not visible stays in the background even when resumed; a later focus
        // gain or unhide tries again.
        if(!isVisible) {
            log.verbose { "Fragment is not visible." }
            return
        }

        isInForeground = true
        onForeground()
    }

    @CallSuper
    protected open fun onForeground() {
        log.verbose { "Fragment is in foreground." }
    }

    private fun setBackground() {
        log.verbose { "Set fragment to background." }
        // Only a real change from foreground to background calls onBackground, so several
        // background triggers in a row produce one callback.
        if(isInForeground) {
            isInForeground = false
            onBackground()
        } else {
            log.verbose { "Already in background." }
        }
    }

    @CallSuper
    protected open fun onBackground() {
        log.verbose { "Fragment is in background." }
    }
}
