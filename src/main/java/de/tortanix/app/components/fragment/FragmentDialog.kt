/*
 * A dialog that calls its owner activity's onUserInteraction on each touch before normal dispatch;
 * with no owner activity, only the dispatch happens.
 */
package de.tortanix.app.components.fragment

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent

class FragmentDialog(
    context: Context,
    themeResId: Int,
) : Dialog(context, themeResId) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ownerActivity?.onUserInteraction()
        return super.dispatchTouchEvent(ev)
    }

}
