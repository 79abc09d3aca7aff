/*
 * Extension helpers fill and toggle the parts of a ListItemView, mostly by routing a UiText or
 * UiImage to one child view and showing it. Text setters go through showWithText. Image setters
 * show their view. The start icon and the avatar also reveal the start content area, which
 * showProgress shares with the progress bar.
 */
package de.tortanix.ui.view

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView

import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.UiText

/**
 * Reuses the start icon and the first body line to present an empty-state image and message.
 */
fun ListItemView.asEmptyView(state: EmptyView.State) {
    setIconStart(image = state.image)
    setBody1(text = state.text)
}

fun ListItemView.setBackgroundTransparent() {
    viewBinding.root.background = null
}

fun ListItemView.setHeadline(text: UiText?) = headline.showWithText(text = text)

fun ListItemView.setTitle(text: UiText?) = title.showWithText(text = text)

fun ListItemView.setCaption(text: UiText?) = caption.showWithText(text = text)

fun ListItemView.setBody1(text: UiText?) = text1.showWithText(text = text)

fun ListItemView.setBody2(text: UiText?) = text2.showWithText(text = text)

fun ListItemView.setMeta(text: UiText?) = text3.showWithText(text = text)

/**
 * setIconStart and setAvatar call this with no argument, so setting either one always makes the
 * start content area visible.
 */
fun ListItemView.setIconInset(visible: Boolean = true) {
    contentStart.setVisible(visible = visible)
}

fun ListItemView.setIconStart(image: UiImage?) {
    iconStart.showImage(image = image)
    setIconInset()
}

fun ListItemView.setIconEnd(image: UiImage?) = iconEnd.showImage(image = image)

fun ListItemView.setAvatar(image: UiImage?) {
    avatar.showImage(image = image)
    setIconInset()
}

/**
 * Shows the view even when image is null, so what appears then is up to setImage.
 */
private fun ImageView.showImage(image: UiImage?) {
    setImage(image = image)
    show()
}

fun ListItemView.setActionEnd(image: UiImage?, listener: View.OnClickListener?) {
    // A null image hides the action button, but the listener is still set in either case.
    action.setVisible(visible = image != null)
    action.setImage(image = image)
    action.setOnClickListener(listener)
}

fun ListItemView.setCheckbox(checked: Boolean?, listener: CompoundButton.OnCheckedChangeListener?) {
    // Detach the listener so that updating the state does not trigger it
    checkbox.setOnCheckedChangeListener(null)
    // A null checked value hides the checkbox and leaves it unchecked.
    checkbox.setVisible(visible = checked != null)
    checkbox.isChecked = checked ?: false
    checkbox.setOnCheckedChangeListener(listener)
}

/**
 * The listener stays attached here, so a change of state made through this call reaches it.
 */
fun ListItemView.setCheckboxChecked(checked: Boolean) {
    checkbox.isChecked = checked
}

fun ListItemView.setSwitch(enabled: Boolean?, listener: CompoundButton.OnCheckedChangeListener?) {
    // Detach the listener so that updating the state does not trigger it
    actionSwitch.setOnCheckedChangeListener(null)
    // Follows the same pattern as setCheckbox: a null value hides the switch and turns it off.
    actionSwitch.setVisible(visible = enabled != null)
    actionSwitch.isChecked = enabled ?: false
    actionSwitch.setOnCheckedChangeListener(listener)
}

fun ListItemView.setSwitchChecked(enabled: Boolean) {
    actionSwitch.isChecked = enabled
}

fun ListItemView.setDivider(visible: Boolean) {
    divider.setVisible(visible = visible)
}

fun ListItemView.hideDivider() {
    divider.hide()
}

fun ListItemView.showDivider() {
    divider.show()
}

/**
 * Also shows the start content area, since the progress bar sits there; hideProgress leaves that
 * area visible.
 */
fun ListItemView.showProgress() {
    progressBar.show()
    contentStart.show()
}

fun ListItemView.hideProgress() = progressBar.hide()
