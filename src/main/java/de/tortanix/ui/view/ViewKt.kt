/*
 * Small View and Context helpers set visibility, turn theme attributes into backgrounds,
 * foregrounds and colours, and read strings and colours through the view's context. Theme lookups
 * follow references. When an attribute is absent, they return null or leave the view unchanged.
 */
package de.tortanix.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import de.tortanix.log.Log
import de.tortanix.ui.getColorInt
import de.tortanix.ui.R
import de.tortanix.ui.text.UiText

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Uses the theme's surface colour, or plain white if the theme does not define that attribute.
 */
fun View.setSurfaceBackground() = setBackground(attrRes = R.attr.colorSurface, fallbackColorRes = android.R.color.white)

fun View.setBackground(@AttrRes attrRes: Int, @ColorRes fallbackColorRes: Int) {
    val typedValue = TypedValue()
    // References are resolved; a literal colour has no resource id and is set as it is. If the
    // theme lacks the attribute, the fallback colour is used.
    if (context.theme.resolveAttribute(attrRes, typedValue, true)) {
        if (typedValue.resourceId != 0) setBackgroundResource(typedValue.resourceId) else setBackgroundColor(typedValue.data)
    } else {
        setBackgroundResource(fallbackColorRes)
    }
}

fun View.setSelectableForeground() = setForeground(attrRes = R.attr.selectableItemBackground)

fun View.setForeground(@AttrRes attrRes: Int) {
    val typedValue = TypedValue()
    // If the attribute is missing, the current foreground is kept.
    if (context.theme.resolveAttribute(attrRes, typedValue, true)) {
        foreground = AppCompatResources.getDrawable(context, typedValue.resourceId)
    }
}

/**
 * A null text yields null.
 */
fun View.getString(text: UiText?): String? = text?.toString(context.resources)

fun View.getColor(@ColorRes resId: Int): Int = context.getColorInt(resId)

/**
 * Returns null when the attribute is missing. Any exception from the colour lookup is logged as a
 * warning and also yields null.
 */
fun View.getColorAttribute(@AttrRes attrRes: Int): Int? = try {
    resolveAttribute(attrRes = attrRes)?.resourceId?.let {
        ContextCompat.getColor(context, it)
    }
} catch (t: Throwable) {
    Log.warning(this, t)
    null
}

fun View.resolveAttribute(@AttrRes attrRes: Int): TypedValue? = context.resolveAttribute(attrRes)

fun Context.resolveAttribute(@AttrRes attrRes: Int): TypedValue? {
    val typedValue = TypedValue()
    // The third argument follows references, so typedValue holds the final value; a missing
    // attribute gives null.
    return if (theme.resolveAttribute(attrRes, typedValue, true)) {
        typedValue
    } else {
        null
    }
}

/**
 * The format arguments are spread into Context.getString as if they were passed one by one.
 */
fun View.getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)
