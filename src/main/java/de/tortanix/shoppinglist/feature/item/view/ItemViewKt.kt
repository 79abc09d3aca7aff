/*
 * Configures an ItemView through extension functions grouped by check box, text, action, end icon
 * and divider, each working on one child view that ItemView exposes. The text setters delegate to
 * showWithText for string resources, plain strings or UiText. Drag support toggles the handle's
 * visibility together with its touch handling.
 */
package de.tortanix.shoppinglist.feature.item.view

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.hide
import de.tortanix.ui.view.setVisible

//region Check

var ItemView.isChecked: Boolean
    get() {
        return checkBox.isChecked
    }
    set(value) {
        checkBox.isChecked = value
    }

fun ItemView.setOnDragListener(
    onDrag: (() -> Unit)?
) {
    dragIndicator.apply {
        // Only a non-null onDrag shows the handle; with null the touch listener is still
        // installed.
        setVisible(onDrag != null)
        // performClick is called for every touch event, including move and up events, before the
        // event's action is checked.
        setOnTouchListener { v, event ->
            v.performClick()

            // A drag starts on the first finger down. Returning true consumes that gesture, and
            // every later event returns false.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    onDrag?.invoke()
                    true
                }
                else -> false
            }
        }
    }
}

fun ItemView.clearOnDragListener() {
    dragIndicator.apply {
        hide()
        // A listener that returns false replaces the drag listener, so touches fall through
        // instead of starting a drag.
        setOnTouchListener { _, _ ->
            false
        }
    }
}

fun ItemView.setCheckBoxInset(visible: Boolean) {
    // This only toggles the start container; setCheckBoxVisible calls it so the box and its inset
    // change together.
    start.setVisible(visible)
}

fun ItemView.setCheckBoxVisible(visible: Boolean) {
    checkBox.setVisible(visible)
    setCheckBoxInset(visible)
}

fun ItemView.setOnCheckedChangeListener(
    action: (buttonView: CompoundButton, isChecked: Boolean) -> Unit
) {
    checkBox.setOnCheckedChangeListener(action)
}

//endregion

//region Text

fun ItemView.setTitle(text: UiText) {
    title.showWithText(text)
}

fun ItemView.setTitle(@StringRes res: Int) {
    title.showWithText(res)
}

fun ItemView.setTitle(text: String?) {
    title.showWithText(text)
}

fun ItemView.setText(@StringRes res: Int) {
    text1.showWithText(res)
}

fun ItemView.setText(text: String?) {
    text1.showWithText(text)
}

fun ItemView.setText(text: UiText) {
    text1.showWithText(text)
}

fun ItemView.setAction(
    @DrawableRes res: Int,
    listener: View.OnClickListener?
) {
    action.apply {
        // Setting an action always makes the button visible; no function in this file hides it
        // again.
        visibility = View.VISIBLE
        setImageResource(res)
        setOnClickListener(listener)
    }
}

fun ItemView.setIconEndVisible(
    visible: Boolean
) = iconEnd.setVisible(visible)

fun ItemView.setIconEnd(
    @DrawableRes res: Int
) {
    iconEnd.apply {
        setImageResource(res)
        visibility = View.VISIBLE
    }
}

//endregion

//region Divider

fun ItemView.setDividerVisible(visible: Boolean) = divider.setVisible(visible)

//endregion
