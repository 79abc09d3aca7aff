/*
 * Extends the AndroidX swipe-refresh container so that the refresh gesture depends on an assigned
 * scrollable view. The spinner is started and stopped through posted messages.
 */
package de.tortanix.ui.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView

class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {
    var scrollableView: View? = null

    fun start() {
        // Posted, so the spinner starts on a later turn of the message loop rather than inside the
        // caller.
        post {
            isRefreshing = true
        }
    }

    fun stop() {
        // Clears the refreshing state 1000 ms later, so the spinner stays up for that second after
        // the call.
        postDelayed({
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }, 1000)
    }

    // Decides based on the assigned scrollable view whether pull-to-refresh may start
    override fun canChildScrollUp(): Boolean {
        val view = scrollableView ?: return false

        return if (view is AbsListView) {
            // For example, the first item at position 0 with top -12 and padding 0 counts as
            // scrolled, which blocks refresh; an empty list never counts as scrolled.
            view.childCount > 0 && (
                view.firstVisiblePosition > 0 ||
                view.getChildAt(0).top < view.paddingTop
            )
        } else {
            view.scrollY > 0
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        stop()
        return super.onSaveInstanceState()
    }
}
